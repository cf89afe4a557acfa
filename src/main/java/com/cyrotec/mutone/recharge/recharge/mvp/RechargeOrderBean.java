/*
 * Holds two strings, a charge GUID and a charge URL, each with a plain getter and setter.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

/**
 * 充值返回实体
 */
public class RechargeOrderBean {

    private String ChargeGuid;
    private String ChargeUrl;

    public String getChargeGuid() {
        return ChargeGuid;
    }

    public void setChargeGuid(String chargeGuid) {
        ChargeGuid = chargeGuid;
    }

    public String getChargeUrl() {
        return ChargeUrl;
    }

    public void setChargeUrl(String chargeUrl) {
        ChargeUrl = chargeUrl;
    }
}
