/*
 * Balance details: uli and tick balances as floats, last consumption and recharge as doubles, and
 * lastBlancetime as raw text. Fields are set and read with no checks.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class BalanceBean {

    private float uliBalance;
    /**
     * These are doubles while the two balances are floats, so mixing them in arithmetic promotes
     * the result to double.
     */
    private double lastConsumption;
    private double lastRecharge;
    private String lastBlancetime;
    /**
     * Float precision applies here, about seven significant digits.
     */
    private float tickBalance;

    public float getUliBalance() {
        return uliBalance;
    }

    public void setUliBalance(float uliBalance) {
        this.uliBalance = uliBalance;
    }

    public double getLastConsumption() {
        return lastConsumption;
    }

    public void setLastConsumption(double lastConsumption) {
        this.lastConsumption = lastConsumption;
    }

    public double getLastRecharge() {
        return lastRecharge;
    }

    public void setLastRecharge(double lastRecharge) {
        this.lastRecharge = lastRecharge;
    }

    public String getLastBlancetime() {
        return lastBlancetime;
    }

    /**
     * Kept as a string; no parsing or format check happens here.
     */
    public void setLastBlancetime(String lastBlancetime) {
        this.lastBlancetime = lastBlancetime;
    }

    public float getTickBalance() {
        return tickBalance;
    }

    public void setTickBalance(float tickBalance) {
        this.tickBalance = tickBalance;
    }
}
