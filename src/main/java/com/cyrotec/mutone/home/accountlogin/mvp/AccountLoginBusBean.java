package com.cyrotec.mutone.home.accountlogin.mvp;

/**
 * Posted by BackService once an account-login QR code checks out: page "to_login" (no token stored,
 * log in first) or "to_account" (confirm on the account-login page), with the customer remark.
 */
public class AccountLoginBusBean {

    /**
     * Holds "to_login" or "to_account" when posted and is null until set, so compare against the
     * literal.
     */
    private String page;
    private String customerRemark;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }
}
