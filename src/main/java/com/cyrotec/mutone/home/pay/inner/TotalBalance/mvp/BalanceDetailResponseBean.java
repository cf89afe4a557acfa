/*
 * Holds five float amounts for a balance detail, each with a plain getter and setter and no checks
 * or logic. Fields never set read as 0.0f.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

public class BalanceDetailResponseBean {

    private float totalBalance;//账户余额
    /**
     * The amounts are floats, so a value such as 0.1 is not stored exactly, and sums of these
     * fields can pick up small rounding errors.
     */
    private float parkTicket;
    private float totalTicket;
    private float parkBalance;
    private float parkCreditLimit;//信用额度

    public float getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public float getParkTicket() {
        return parkTicket;
    }

    public void setParkTicket(float parkTicket) {
        this.parkTicket = parkTicket;
    }

    public float getTotalTicket() {
        return totalTicket;
    }

    public void setTotalTicket(float totalTicket) {
        this.totalTicket = totalTicket;
    }

    public float getParkBalance() {
        return parkBalance;
    }

    public void setParkBalance(float parkBalance) {
        this.parkBalance = parkBalance;
    }

    public float getParkCreditLimit() {
        return parkCreditLimit;
    }

    public void setParkCreditLimit(float parkCreditLimit) {
        this.parkCreditLimit = parkCreditLimit;
    }
}
