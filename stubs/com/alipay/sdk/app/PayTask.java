// Stand-in for Alipay's PayTask (com.alipay.sdk, a payment SDK): plain; no payment is made, and
// payV2 answers resultStatus "6001" (cancelled, unpaid). Only a test's own call to
// setResultStatusForTest changes that answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    /**
     * Returns at once, where the real payV2 blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "6001".equals(resultStatus) ? "cancelled" : "");
        return result;
    }
}
