/*
 * Holds one service request line: area id, meal name, meal type, count, unit price and remark, as
 * plain fields with getters and setters and no computed values.
 */
package com.cyrotec.mutone.order_delivery.mvp;

public class ServiceNeedBean {
    private String AreaId;
    private String MealName;
    private int MealType;
    private int Num;
    /**
     * Unit price as a float; any total such as Num × Price, for example 3 × 10.5 = 31.5, is
     * computed by callers.
     */
    private float Price;
    private String Remark;

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getMealName() {
        return MealName;
    }

    public void setMealName(String MealName) {
        this.MealName = MealName;
    }

    /**
     * The position argument is not read; the stored MealType is returned for any value passed in.
     */
    public int getMealType(int position) {
        return MealType;
    }

    public void setMealType(int MealType) {
        this.MealType = MealType;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
