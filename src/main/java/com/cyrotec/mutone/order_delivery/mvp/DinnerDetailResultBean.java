/*
 * Carries the details of one dinner order as plain fields with getters and setters: place name,
 * cost kind name, payment time, trade amount, cash and ticket balances after the trade, an order
 * state code, two display titles, a refund flag and a list of meal lines. MealInfoEntity describes
 * one meal line by name, unit price and count. OrderAmountInfo pairs a label with an amount and a
 * count. Nothing here checks or computes values, so figures such as a line total of price times
 * count, for example 12.5 × 2 = 25.0, are left to callers.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import java.util.List;

public class DinnerDetailResultBean {

    private String id;
    private String mealPlaceName;
    private String costKindName;
    private String payTime;
    /**
     * Amounts are floats, so decimal values such as 0.1 are held only approximately and should be
     * formatted before display.
     */
    private float tradeAmount;
    private float afterCashBalance;
    private float afterTicketBalance;
    /**
     * A raw int state code; this class attaches no meaning to its values and starts it at 0.
     */
    private int orderState;
    private String title;
    private String amountTitle;
    /**
     * Gson matches fields by name, so under default naming this is filled from a key named
     * "isCanRefund"; the names of the accessors isCanRefund() and setCanRefund() have no effect on
     * that.
     */
    private boolean isCanRefund;
    /**
     * Null until set; the getter returns this same list reference, so a caller who changes it
     * changes this object.
     */
    private List<MealInfoEntity> mealInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MealInfoEntity> getMealInfo() {
        return mealInfo;
    }

    public void setMealInfo(List<MealInfoEntity> mealInfo) {
        this.mealInfo = mealInfo;
    }

    public String getMealPlaceName() {
        return mealPlaceName;
    }

    public void setMealPlaceName(String mealPlaceName) {
        this.mealPlaceName = mealPlaceName;
    }

    public String getCostKindName() {
        return costKindName;
    }

    public void setCostKindName(String costKindName) {
        this.costKindName = costKindName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public float getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(float tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public float getAfterCashBalance() {
        return afterCashBalance;
    }

    public void setAfterCashBalance(float afterCashBalance) {
        this.afterCashBalance = afterCashBalance;
    }

    public float getAfterTicketBalance() {
        return afterTicketBalance;
    }

    public void setAfterTicketBalance(float afterTicketBalance) {
        this.afterTicketBalance = afterTicketBalance;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmountTitle() {
        return amountTitle;
    }

    public void setAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
    }

    public boolean isCanRefund() {
        return isCanRefund;
    }

    public void setCanRefund(boolean canRefund) {
        isCanRefund = canRefund;
    }

    /**
     * Static nested, so Gson can create it without an enclosing DinnerDetailResultBean instance.
     */
    public static class MealInfoEntity {

        private String mealName;
        private float price;
        private int count;

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }


    /**
     * Same shape as a meal line but keyed by a free-text label instead of a meal name.
     */
    public static class OrderAmountInfo{

        private String label;
        private float amount;
        private int count;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
