/*
 * Holds a rule's type, source type, name and content as mutable properties with no validation; the
 * int source type defaults to 0 and the strings default to null.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

public class VoucherShowBean{
    private String RuleType;
    private int RuleFromType;

    public String getRuleType() {
        return RuleType;
    }

    public void setRuleType(String ruleType) {
        // The fields start with a capital letter, so the lower-case parameter does not shadow them
        // and no this. prefix is needed.
        RuleType = ruleType;
    }

    public int getRuleFromType() {
        return RuleFromType;
    }

    public void setRuleFromType(int ruleFromType) {
        RuleFromType = ruleFromType;
    }

    public String getRuleName() {
        return RuleName;
    }

    public void setRuleName(String ruleName) {
        RuleName = ruleName;
    }

    public String getRuleContent() {
        return RuleContent;
    }

    public void setRuleContent(String ruleContent) {
        RuleContent = ruleContent;
    }

    private String RuleName;
    private String RuleContent;

}
