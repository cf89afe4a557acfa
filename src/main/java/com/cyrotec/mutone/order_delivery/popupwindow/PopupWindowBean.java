/*
 * Groups an area id, a list of MealSelectBean entries and a selected meal name behind plain
 * getters and setters. The list getter returns the stored reference rather than a copy, so edits
 * made through it change this bean.
 */
package com.cyrotec.mutone.order_delivery.popupwindow;

import com.cyrotec.mutone.order_delivery.mvp.MealSelectBean;

import java.util.List;

public class PopupWindowBean {
    private String areaId;
    private List<MealSelectBean> mMealSelectBeanList;
    private String mealSelectName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public List<MealSelectBean> getMealSelectBeanList() {
        return mMealSelectBeanList;
    }

    public void setMealSelectBeanList(List<MealSelectBean> mMealSelectBeanList) {
        this.mMealSelectBeanList = mMealSelectBeanList;
    }

    public String getMealSelectName() {
        return mealSelectName;
    }

    public void setMealSelectName(String mealSelectName) {
        this.mealSelectName = mealSelectName;
    }
}
