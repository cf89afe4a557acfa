/*
 * Account snapshot: four float money figures, a separate total, frozen and block flags each with a
 * describe text, and a pay tip. Getter and setter names differ in casing from the capitalized
 * fields; for example, getUlibalance reads UliBalance.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class AccountBean {

    /**
     * Amounts are floats with about seven significant digits, so amounts in the millions cannot
     * keep exact cents.
     */
    private float UliBalance;
    private float TickBalance;
    private float AvailAmount;
    private float HYBalance;
    private boolean IsFrozen;
    private boolean IsBlock;
    private String PayTips;
    private String FrozenDescribe;
    private String BlockDescribe;
    /**
     * Set only through its own setter; nothing here derives it from the other balances.
     */
    private float TotalBalance;

    public String getPayTips() {
        return PayTips;
    }

    public void setPayTips(String payTips) {
        PayTips = payTips;
    }

    public float getUlibalance() {
        return UliBalance;
    }

    /**
     * Takes an int, which is widened to float when stored, so a value like 12.5 cannot be passed
     * through this setter.
     */
    public void setUlibalance(int UliBalance) {
        this.UliBalance = UliBalance;
    }

    public float getTickbalance() {
        return TickBalance;
    }

    /**
     * Also takes an int, like setUlibalance.
     */
    public void setTickbalance(int TickBalance) {
        this.TickBalance = TickBalance;
    }

    public float getAvailamount() {
        return AvailAmount;
    }

    /**
     * Also takes an int, so only whole amounts can be set here.
     */
    public void setAvailamount(int AvailAmount) {
        this.AvailAmount = AvailAmount;
    }

    public float getHYBalance() {
        return HYBalance;
    }

    public void setHYBalance(float HYBalance) {
        this.HYBalance = HYBalance;
    }

    public boolean isIsfrozen() {
        return IsFrozen;
    }

    public void setIsfrozen(boolean IsFrozen) {
        this.IsFrozen = IsFrozen;
    }

    public boolean isIsblock() {
        return IsBlock;
    }

    public void setIsblock(boolean IsBlock) {
        this.IsBlock = IsBlock;
    }

    public String getFrozendescribe() {
        return FrozenDescribe;
    }

    public void setFrozendescribe(String FrozenDescribe) {
        this.FrozenDescribe = FrozenDescribe;
    }

    public String getBlockdescribe() {
        return BlockDescribe;
    }

    public void setBlockdescribe(String BlockDescribe) {
        this.BlockDescribe = BlockDescribe;
    }

    public float getTotalBalance() {
        return TotalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        TotalBalance = totalBalance;
    }
}
