/*
 * Carries the two values of a created charge order, a guid and a URL, as plain strings with no
 * checks.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

public class OrderBean {

    private String chargeGuid;
    private String chargeUrl;

    public String getChargeGuid() {
        return chargeGuid;
    }

    public void setChargeGuid(String chargeGuid) {
        this.chargeGuid = chargeGuid;
    }

    public String getChargeUrl() {
        return chargeUrl;
    }

    public void setChargeUrl(String chargeUrl) {
        this.chargeUrl = chargeUrl;
    }
}
