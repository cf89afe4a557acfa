/*
 * Plain data holder with no logic. The outer object holds an int Result, a Message, a Success
 * flag, a list of Double sums and one nested DataBean; DataBean holds cost, balance, payment and
 * bill-type fields plus a list of meal name and quantity pairs. Each getter returns the stored
 * field and each setter overwrites it, so unset references read as null and unset primitives read
 * as 0 or false.
 */
package com.cyrotec.mutone.order_delivery.order_details.mvp;

import java.util.List;

public class BillDetailBean {

    /**
     * Null until setData is called, so readers must check it before reaching nested fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * These fields are declared after the accessors that use them; in Java the order of
     * declaration has no effect on this.
     */
    private int Result;
    private String Message;
    private boolean Success;
    /**
     * Elements are boxed Double, so an entry may be null, and unboxing it into a double would then
     * throw NullPointerException.
     */
    private List<Double> SumList;

    public List<Double> getSumList() {
        return SumList;
    }

    public void setSumList(List<Double> SumList) {
        this.SumList = SumList;
    }

    /**
     * A static nested class, so it can be created without an outer BillDetailBean instance.
     */
    public static class DataBean {

        private int CostType;
        private boolean IsVerif;
        private String CostTypeName;
        private String MealArea;
        private String CreateTime;
        private String PbaiBill;
        private String CommBill;
        /**
         * These three amounts are double and carry binary floating-point rounding; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double PbaiBalance;
        private double TickBalance;
        private double TardeMoney;
        /**
         * PayType holds a numeric code and PayTypeName holds separate text, and nothing here keeps
         * the two consistent.
         */
        private int PayType;
        private String PayTypeName;
        private int BillDeType;
        private String BillDetailTypename;
        private boolean IsRefund;
        private boolean IsShowBarCode;

        public int getCostType() {
            return CostType;
        }

        public void setCostType(int CostType) {
            this.CostType = CostType;
        }

        /**
         * Accessor names do not all match the field names: IsVerif uses isVerif/setVerif, while
         * IsRefund and IsShowBarCode use isIsRefund and isIsShowBarCode. Code that maps properties
         * by accessor name sees those names.
         */
        public boolean isVerif() {
            return IsVerif;
        }

        public void setVerif(boolean IsVerif) {
            this.IsVerif = IsVerif;
        }

        public String getCostTypeName() {
            return CostTypeName;
        }

        public void setCostTypeName(String CostTypeName) {
            this.CostTypeName = CostTypeName;
        }

        public String getMealArea() {
            return MealArea;
        }

        public void setMealArea(String MealArea) {
            this.MealArea = MealArea;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPbaiBill() {
            return PbaiBill;
        }

        public void setPbaiBill(String PbaiBill) {
            this.PbaiBill = PbaiBill;
        }

        public String getCommBill() {
            return CommBill;
        }

        public void setCommBill(String CommBill) {
            this.CommBill = CommBill;
        }

        public double getPbaiBalance() {
            return PbaiBalance;
        }

        public void setPbaiBalance(double PbaiBalance) {
            this.PbaiBalance = PbaiBalance;
        }

        public double getTickBalance() {
            return TickBalance;
        }

        public void setTickBalance(double TickBalance) {
            this.TickBalance = TickBalance;
        }

        public double getTardeMoney() {
            return TardeMoney;
        }

        public void setTardeMoney(double TardeMoney) {
            this.TardeMoney = TardeMoney;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayTypeName() {
            return PayTypeName;
        }

        public void setPayTypeName(String PayTypeName) {
            this.PayTypeName = PayTypeName;
        }

        public int getBillDeType() {
            return BillDeType;
        }

        public void setBillDeType(int BillDeType) {
            this.BillDeType = BillDeType;
        }

        public String getBillDetailTypename() {
            return BillDetailTypename;
        }

        public void setBillDetailTypename(String BillDetailTypename) {
            this.BillDetailTypename = BillDetailTypename;
        }

        public boolean isIsRefund() {
            return IsRefund;
        }

        public void setIsRefund(boolean IsRefund) {
            this.IsRefund = IsRefund;
        }

        public boolean isIsShowBarCode() {
            return IsShowBarCode;
        }

        public void setIsShowBarCode(boolean IsShowBarCode) {
            this.IsShowBarCode = IsShowBarCode;
        }

        /**
         * Returns the stored list reference itself, so any change a caller makes to it also
         * changes this bean.
         */
        public List<OrderMealListsBean> getOrderMealLists() {
            return OrderMealLists;
        }

        public void setOrderMealLists(List<OrderMealListsBean> OrderMealLists) {
            this.OrderMealLists = OrderMealLists;
        }

        private List<OrderMealListsBean> OrderMealLists;

        /**
         * Holds one meal's name and quantity. The quantity is a String, so any arithmetic on it
         * needs parsing first.
         */
        public static class OrderMealListsBean {

            private String MealName;
            private String MealQuy;

            public String getMealName() {
                return MealName;
            }

            public void setMealName(String MealName) {
                this.MealName = MealName;
            }

            public String getMealQuy() {
                return MealQuy;
            }

            public void setMealQuy(String MealQuy) {
                this.MealQuy = MealQuy;
            }
        }
    }
}
