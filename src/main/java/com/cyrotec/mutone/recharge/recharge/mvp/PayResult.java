package com.cyrotec.mutone.recharge.recharge.mvp;

import java.util.Map;

/**
 * Alipay's payV2 result map; parse() reads its resultStatus ("9000" paid, "8000" waiting, other
 * values not paid).
 */
public class PayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Must run before getResultStatus, which stays null until then. A null map also leaves it
     * null, and onPayResult treats that as not paid.
     */
    public void parse() {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
