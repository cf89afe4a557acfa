/*
 * Plain data holder for one bill record, with capitalized package-private fields, each exposed
 * through a getter and a setter and no other logic.
 */
package com.cyrotec.mutone.bills.mvp;

public class BillBeanNew {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly without the setters. The strings start as null and the numbers as 0.
     */
    String Createtime;
    String EpiCode;
    String CostCommname;
    float CostMoney;
    int Stock1;
    String Remark;
    String CommBill;
    String PbaiBill;

    public String getPbaiBill() {
        return PbaiBill;
    }

    public void setPbaiBill(String pbaiBill) {
        PbaiBill = pbaiBill;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getEpiCode() {
        return EpiCode;
    }

    public void setEpiCode(String epiCode) {
        EpiCode = epiCode;
    }

    public String getCostCommname() {
        return CostCommname;
    }

    public void setCostCommname(String costCommname) {
        CostCommname = costCommname;
    }

    public float getCostMoney() {
        return CostMoney;
    }

    public void setCostMoney(float costMoney) {
        CostMoney = costMoney;
    }

    public int getStock1() {
        return Stock1;
    }

    public void setStock1(int stock1) {
        Stock1 = stock1;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCommBill() {
        return CommBill;
    }

    public void setCommBill(String commBill) {
        CommBill = commBill;
    }
}
