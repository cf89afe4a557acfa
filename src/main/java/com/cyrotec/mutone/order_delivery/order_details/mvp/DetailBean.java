/*
 * Holds one order as OrderDetailAdapter reads it: a time, a meal count, a float total, two int
 * flags, bill strings, a payment text and a list of areas. Each area carries a name and a list of
 * meal name and number pairs. There is no logic; getters return the fields as stored.
 */
package com.cyrotec.mutone.order_delivery.order_details.mvp;

import java.util.List;

public class DetailBean {
    private String OrderTime;//订单时间
    private int OrderTotalCount;//订单有多少份餐点
    /**
     * A float keeps only about seven significant digits, and amounts such as 0.1 are not exact.
     */
    private float OrderTotalCost;//总价格
    /**
     * OrderDetailAdapter hides its refund button only when this is 0.
     */
    private int CanCalcelOrder;//是否可以退单
    /**
     * OrderDetailAdapter shows its success status text only when this equals exactly 1.
     */
    private int IsChargeBack;//是否退单
    private String PbaiBill;//流水号
    private String CommBill;//订单号
    /**
     * OrderDetailAdapter shows this text as it is; it does not read the int PayTypekind below.
     */
    private String PayType;//支付方式
    private int PayTypekind;
    /**
     * The adapter shows only element 0's AreaName and passes the whole list to a nested list
     * adapter; a null list hides that nested list.
     */
    private List<OrderAreaListBean> OrderAreaList;

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public int getOrderTotalCount() {
        return OrderTotalCount;
    }

    public void setOrderTotalCount(int OrderTotalCount) {
        this.OrderTotalCount = OrderTotalCount;
    }

    public float getOrderTotalCost() {
        return OrderTotalCost;
    }

    public void setOrderTotalCost(float OrderTotalCost) {
        this.OrderTotalCost = OrderTotalCost;
    }

    public int getCanCalcelOrder() {
        return CanCalcelOrder;
    }

    public void setCanCalcelOrder(int CanCalcelOrder) {
        this.CanCalcelOrder = CanCalcelOrder;
    }

    public int getIsChargeBack() {
        return IsChargeBack;
    }

    public void setIsChargeBack(int IsChargeBack) {
        this.IsChargeBack = IsChargeBack;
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

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public int getPayTypekind() {
        return PayTypekind;
    }

    public void setPayTypekind(int PayTypekind) {
        this.PayTypekind = PayTypekind;
    }

    public List<OrderAreaListBean> getOrderAreaList() {
        return OrderAreaList;
    }

    public void setOrderAreaList(List<OrderAreaListBean> OrderAreaList) {
        this.OrderAreaList = OrderAreaList;
    }

    public static class OrderAreaListBean {

        private String AreaName;
        private List<DetialListBean> DetialList;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public List<DetialListBean> getDetialList() {
            return DetialList;
        }

        public void setDetialList(List<DetialListBean> DetialList) {
            this.DetialList = DetialList;
        }

        public static class DetialListBean {

            private String MealName;
            /**
             * An int count, unlike the String quantity in BillDetailBean's meal entries.
             */
            private int MealNum;

            public String getMealName() {
                return MealName;
            }

            public void setMealName(String MealName) {
                this.MealName = MealName;
            }

            public int getMealNum() {
                return MealNum;
            }

            public void setMealNum(int MealNum) {
                this.MealNum = MealNum;
            }
        }
    }
}
