/*
 * Holds a charge GUID and a charge URL as two plain string fields with getters and setters; both
 * are null until set.
 */
package com.cyrotec.mutone.order_delivery.mvp;

public class OrderPayBean {

    private String ChargeGuid;
    private String ChargeUrl;

    public String getChargeGuid() {
        return ChargeGuid;
    }

    public void setChargeGuid(String ChargeGuid) {
        this.ChargeGuid = ChargeGuid;
    }

    public String getChargeUrl() {
        return ChargeUrl;
    }

    public void setChargeUrl(String ChargeUrl) {
        this.ChargeUrl = ChargeUrl;
    }
}
