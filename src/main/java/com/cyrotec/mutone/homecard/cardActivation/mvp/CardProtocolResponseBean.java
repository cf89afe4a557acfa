/*
 * Holds an agreement's name and web address as returned in a response; both fields start null and
 * the setters store values unchanged.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

/**
 * @desc 协议的响应 bean
 */

public class CardProtocolResponseBean {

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
