/*
 * Holds a month-level bill summary as plain data: a float total and a list of BillListBean rows,
 * each row carrying string, float, int and boolean fields with matching getters and setters. No
 * method computes anything. Values arrive only through the setters or through Gson, whose
 * SerializedName annotations on the row fields choose the JSON key each field binds to.
 */
package com.cyrotec.mutone.bills.mvp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillBean {

    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private float monthTotalcost;
    /**
     * Stays null until setBillList or deserialization fills it, so code that iterates it has to
     * check for null first.
     */
    private List<BillListBean> billList;

    public float getMonthTotalcost() {
        return monthTotalcost;
    }

    public void setMonthTotalcost(float monthTotalcost) {
        this.monthTotalcost = monthTotalcost;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    public static class BillListBean {
        @SerializedName("")
        private String billWeek;
        @SerializedName("")
        private String billDate;
        @SerializedName("")
        private float billCost;

        @SerializedName("")
        private String billPlace;
        @SerializedName("")
        private String commBill;

        /**
         * Binds this field to the JSON key "PbaiBill", whose capital P differs from the field
         * name.
         */
        @SerializedName("PbaiBill")
        private String pbaiBill;
        @SerializedName("")
        private int auditState;
        @SerializedName("")
        private boolean isChargeBack;
        @SerializedName("")
        private boolean isExpense;

        public String getBillWeek() {
            return billWeek;
        }

        public void setBillWeek(String billWeek) {
            this.billWeek = billWeek;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public float getBillCost() {
            return billCost;
        }

        public void setBillCost(float billCost) {
            this.billCost = billCost;
        }

        public String getBillPlace() {
            return billPlace;
        }

        public void setBillPlace(String billPlace) {
            this.billPlace = billPlace;
        }

        public String getCommBill() {
            return commBill;
        }

        public void setCommBill(String commBill) {
            this.commBill = commBill;
        }

        public String getPbaiBill() {
            return pbaiBill;
        }

        public void setPbaiBill(String pbaiBill) {
            this.pbaiBill = pbaiBill;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        /**
         * The accessors keep the field's is prefix, giving isIsChargeBack and setIsChargeBack.
         * Gson reads the field itself, so these method names do not affect binding.
         */
        public boolean isIsChargeBack() {
            return isChargeBack;
        }

        public void setIsChargeBack(boolean chargeBack) {
            isChargeBack = chargeBack;
        }

        public boolean isIsExpense() {
            return isExpense;
        }

        public void setIsExpense(boolean expense) {
            isExpense = expense;
        }
    }
}
