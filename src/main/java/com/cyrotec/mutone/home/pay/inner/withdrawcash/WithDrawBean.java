/*
 * Holds the withdraw-info reply: a flag saying whether withdrawing is allowed and the amount as a
 * float. Fields are set and read with no checks.
 */
package com.cyrotec.mutone.home.pay.inner.withdrawcash;

public class WithDrawBean {
    private boolean isCanWithdraw;
    private float withdrawAmount;

    public boolean isCanWithdraw() {
        return isCanWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        isCanWithdraw = canWithdraw;
    }

    public float getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
