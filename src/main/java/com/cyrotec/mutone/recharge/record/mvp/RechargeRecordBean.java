/*
 * Holds one recharge-record entry as a plain serializable value object: fourteen private fields,
 * each exposed through a getter and setter that do no validation and derive nothing, so whatever
 * is set is returned unchanged.
 */
package com.cyrotec.mutone.recharge.record.mvp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the Java runtime computes one from the class shape; adding,
 * removing or retyping a field makes instances serialized before the change unreadable afterwards.
 */
public class RechargeRecordBean implements Serializable {

    private String month;
    private String time;
    private String type;
    /**
     * Kept as a double, so amounts carry binary floating-point rounding; for example 0.1 + 0.2
     * yields 0.30000000000000004 rather than 0.3.
     */
    private double balance;
    private String costKind;
    private String pbaiBill;
    private String costRemark;
    private String costCommname;
    private String commBill;
    private String billDesc;
    /**
     * An int rather than a boolean, and nothing in this class limits which values it may hold.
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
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
     * The doubled prefix keeps the bean-convention property name as isExpense, because
     * introspection strips the leading "is" from a boolean getter.
     */
    public boolean isIsExpense() {
        return isExpense;
    }

    public void setIsExpense(boolean isExpense) {
        this.isExpense = isExpense;
    }

    /**
     * Same naming pattern as isIsExpense, so the derived property name is isCharge.
     */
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
