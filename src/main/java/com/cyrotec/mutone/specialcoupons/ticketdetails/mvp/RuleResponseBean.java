/*
 * Carries a rules name and a rules URL as two mutable string properties; nothing is validated, and
 * a field that is never set reads as null.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

public class RuleResponseBean {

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
