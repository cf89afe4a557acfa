/*
 * Account reply: park, repayment and hy money as floats; frozen and leaving flags, each next to a
 * describe text; a hy-rule approval flag; and a pay tip. Every accessor just reads or writes its
 * field, and no value is checked or derived.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class AccountResponseBean {

    /**
     * Amounts are floats with about seven significant digits, so amounts in the millions cannot
     * keep exact cents.
     */
    private float parkAccountMoney;
    private float repaymentMoney;
    private float hyAccountMoney;
    /**
     * The boolean accessors drop the is prefix on the setter side: isForezen() reads this field
     * and setForezen writes it.
     */
    private boolean isForezen;
    /**
     * Stored apart from the flag; nothing here clears it when the flag is false.
     */
    private String forezenDescribe;
    /**
     * Accessed as isLeaving() and setLeaving, following the same pattern as isForezen.
     */
    private boolean isLeaving;
    private String leavingDescribe;
    private boolean isApproveHyRule;
    private String payTips;

    public float getParkAccountMoney() {
        return parkAccountMoney;
    }

    public void setParkAccountMoney(float parkAccountMoney) {
        this.parkAccountMoney = parkAccountMoney;
    }

    public float getRepaymentMoney() {
        return repaymentMoney;
    }

    public void setRepaymentMoney(float repaymentMoney) {
        this.repaymentMoney = repaymentMoney;
    }

    public float getHyAccountMoney() {
        return hyAccountMoney;
    }

    public void setHyAccountMoney(float hyAccountMoney) {
        this.hyAccountMoney = hyAccountMoney;
    }

    public boolean isForezen() {
        return isForezen;
    }

    public void setForezen(boolean forezen) {
        isForezen = forezen;
    }

    public String getForezenDescribe() {
        return forezenDescribe;
    }

    public void setForezenDescribe(String forezenDescribe) {
        this.forezenDescribe = forezenDescribe;
    }

    public boolean isLeaving() {
        return isLeaving;
    }

    public void setLeaving(boolean leaving) {
        isLeaving = leaving;
    }

    public String getLeavingDescribe() {
        return leavingDescribe;
    }

    public void setLeavingDescribe(String leavingDescribe) {
        this.leavingDescribe = leavingDescribe;
    }

    public boolean isApproveHyRule() {
        return isApproveHyRule;
    }

    public void setApproveHyRule(boolean approveHyRule) {
        isApproveHyRule = approveHyRule;
    }

    public String getPayTips() {
        return payTips;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }
}
