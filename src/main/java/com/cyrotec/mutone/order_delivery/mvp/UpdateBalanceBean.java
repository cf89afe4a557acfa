package com.cyrotec.mutone.order_delivery.mvp;

/**
 * EventBus message posted after a payment, refund or recharge; the pay tab reloads the account
 * balances when balance is "updateBalance".
 */
public class UpdateBalanceBean {

    /**
     * Final, so one message carries a single value for its whole life; null is stored as given.
     */
    private final String balance;

    public UpdateBalanceBean(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
