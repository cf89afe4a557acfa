/*
 * Plain holder for one cost record: a status code, a bill string, a float amount, a code and a
 * remark, each set and read through its own accessor with no checks.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

public class TemBean {
    /**
     * Integer status code; it stays 0 until setCostStatue runs, and no values are defined here.
     */
    private int CostStatue;
    private String PbaiBill;
    /**
     * Float amount, unlike the int-taking money setters in RePayBean; this setter stores the value
     * unchanged.
     */
    private float CostMoney;
    private String EpiCode;
    private String ExpenseRemark;

    public int getCostStatue() {
        return CostStatue;
    }

    public void setCostStatue(int costStatue) {
        CostStatue = costStatue;
    }

    public String getPbaiBill() {
        return PbaiBill;
    }

    public void setPbaiBill(String pbaiBill) {
        PbaiBill = pbaiBill;
    }

    public float getCostMoney() {
        return CostMoney;
    }

    public void setCostMoney(float costMoney) {
        CostMoney = costMoney;
    }

    public String getEpiCode() {
        return EpiCode;
    }

    public void setEpiCode(String epiCode) {
        EpiCode = epiCode;
    }

    public String getExpenseRemark() {
        return ExpenseRemark;
    }

    public void setExpenseRemark(String expenseRemark) {
        ExpenseRemark = expenseRemark;
    }
}
