/*
 * Carries a single float amount, read through getCostMoney; it is 0 until set.
 */
package com.cyrotec.mutone.bills.mvp;

public class BillsMonthMoneyResponseBean {

    private float costMoney;

    public float getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(float costMoney) {
        this.costMoney = costMoney;
    }
}
