/*
 * Carries one rule's display name and its URL; the setters' parameters are named after
 * introduction fields but store into rulesName and rulesUrl.
 */
package com.cyrotec.mutone.homecard.homecarddetail.mvp;

public class CardRuleResponseBean {
    private String rulesName;
    private String rulesUrl;

    public String getRulesName() {
        return rulesName;
    }

    public void setRulesName(String goodIntroductionTitle) {
        this.rulesName = goodIntroductionTitle;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String goodIntroductionRulesUrl) {
        this.rulesUrl = goodIntroductionRulesUrl;
    }
}
