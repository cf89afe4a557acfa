/*
 * Plain holder for the password-free payment settings: three boolean switches and a payment rule
 * text, read and written only through the accessors below, with no validation or logic of its own.
 */
package com.cyrotec.mutone.home.person.paysetting.mvp;

/**
 * 功能:免密支付的Bean
 */
public class PayFreeBean {

    private boolean isCardPay;
    private boolean isAutoReim;
    private boolean isAutoRecharge;
    private String payRuleInfo;

    public boolean getIsCardpay() {
        return isCardPay;
    }

    public void setIsCardpay(boolean isCloseCardpay) {
        // Stores the argument exactly as given; the parameter's name does not invert the value.
        this.isCardPay = isCloseCardpay;
    }

    /**
     * Returns the stored automatic reimbursement flag unchanged; the setter below writes the same
     * field directly.
     */
    public boolean isCloseAutoReim() {
        return isAutoReim;
    }

    public void setCloseAutoReim(boolean closeAutoReim) {
        isAutoReim = closeAutoReim;
    }

    public boolean isCloseAutoRecharge() {
        return isAutoRecharge;
    }

    public void setCloseAutoRecharge(boolean closeAutoRecharge) {
        isAutoRecharge = closeAutoRecharge;
    }

    public String getPayRuleInfo() {
        return payRuleInfo;
    }

    public void setPayRuleInfo(String payRuleInfo) {
        this.payRuleInfo = payRuleInfo;
    }
}
