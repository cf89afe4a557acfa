/*
 * Describes a dinner order as plain getter/setter fields: city code, park id, meal place id, meal
 * type, cost kind, a total trade amount and the list of ordered meal lines. OrderMealEntity gives
 * each line's id, count, unit price and meal type. OrderMealSummary holds a quantity, meal type,
 * price and cost kind for one group. None of the three classes checks or derives anything, so
 * keeping tradeAmount in step with the lines is up to whoever fills them.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import java.util.List;

public class DinnerResponseBean {

    /**
     * The city code is a string while the other ids are ints; unset ints read as 0.
     */
    private String cityCode;
    private int parkId;
    private int mealPlaceId;
    private int mealType;
    private int costKind;
    /**
     * Stored rather than computed; lines of 2 × 12.5 and 1 × 8.0 give 33.0 only if the caller sets
     * that value here.
     */
    private float tradeAmount;
    /**
     * Null until set; the getter hands back the same list, not a copy.
     */
    private List<OrderMealEntity> orderMealList;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public int getMealPlaceId() {
        return mealPlaceId;
    }

    public void setMealPlaceId(int mealPlaceId) {
        this.mealPlaceId = mealPlaceId;
    }

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public int getCostKind() {
        return costKind;
    }

    public void setCostKind(int costKind) {
        this.costKind = costKind;
    }

    public float getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(float tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public List<OrderMealEntity> getOrderMealList() {
        return orderMealList;
    }

    public void setOrderMealList(List<OrderMealEntity> orderMealList) {
        this.orderMealList = orderMealList;
    }


    public static class OrderMealEntity {

        private int id;
        private int count;
        private float price;
        /**
         * Each line has its own mealType, separate from the order-level one, so the fields allow
         * lines of different types in one order.
         */
        private int mealType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getMealType() {
            return mealType;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }
    }


    /**
     * Holds one quantity with one price, meal type and cost kind; any total such as quantity ×
     * price is for the caller to compute.
     */
    public static class OrderMealSummary{

        private int quantity;
        private int mealType;
        private float price;
        private int costKind;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getMealType() {
            return mealType;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getCostKind() {
            return costKind;
        }

        public void setCostKind(int costKind) {
            this.costKind = costKind;
        }
    }
}
