/*
 * Carries one bill's detail fields as returned by the detail load and read by the fragment's
 * showBillItem. Every field is a plain value with a getter and setter and no validation. Until
 * set, numbers are 0, booleans false and strings null. The fragment shows isAudit as a
 * reimbursement status only when isExpense is true. pbaiBill is both shown as text and used to
 * build a code image.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

/**
 * 账单详情返回数据
 */

public class BillItemBean {

    private String month;
    private String time;
    private String type;
    /**
     * Stored as a float, so amounts are approximate. The fragment formats this value through its
     * bill_item_pay_pirce string.
     */
    private float balance;
    private String costKind;
    private String pbaiBill;
    private String costRemark;
    private String costCommname;
    private String commBill;
    private String billDesc;
    /**
     * The fragment maps 0, 1, 2 and 3 to four reimbursement texts. Any other value leaves its
     * label text unchanged.
     */
    private int isAudit;
    private boolean isExpense;
    private boolean isCharge;

    private String payRemaind;


    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getCostKind() {
        return costKind;
    }

    public void setCostKind(String costKind) {
        this.costKind = costKind;
    }

    public String getPbaiBill() {
        return pbaiBill;
    }

    public void setPbaiBill(String pbaiBill) {
        this.pbaiBill = pbaiBill;
    }

    public String getCostRemark() {
        return costRemark;
    }

    public void setCostRemark(String costRemark) {
        this.costRemark = costRemark;
    }

    public String getCostCommname() {
        return costCommname;
    }

    public void setCostCommname(String costCommname) {
        this.costCommname = costCommname;
    }

    public String getCommBill() {
        return commBill;
    }

    public void setCommBill(String commBill) {
        this.commBill = commBill;
    }

    public String getBillDesc() {
        return billDesc;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    /**
     * showBillItem reads this to decide whether the reimbursement label is visible or invisible.
     */
    public boolean isIsExpense() {
        return isExpense;
    }

    public void setIsExpense(boolean isExpense) {
        this.isExpense = isExpense;
    }

    public boolean isIsCharge() {
        return isCharge;
    }

    public void setIsCharge(boolean isCharge) {
        this.isCharge = isCharge;
    }

    public String getPayRemaind() {
        return payRemaind;
    }

    public void setPayRemaind(String payRemaind) {
        this.payRemaind = payRemaind;
    }
}
