/*
 * Holds a rules entry as a name and a URL, set and read through plain getters and setters with no
 * checks, so either field stays null until it is set.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

public class ProtocolResponseBean{

    /**
     * rulesName : 使用须知
     */

    private String rulesName;
    private String rulesUrl;

    public String getRulesName() {
        return rulesName;
    }

    public void setRulesName(String rulesName) {
        this.rulesName = rulesName;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }
}
