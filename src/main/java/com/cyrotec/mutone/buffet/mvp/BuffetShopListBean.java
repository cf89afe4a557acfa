/*
 * Describes one buffet shop as loadShops hands it to the view. There are no setters, so the fields
 * keep Java defaults unless they are filled reflectively.
 */
package com.cyrotec.mutone.buffet.mvp;

import java.util.List;

/**
 * 自助餐商户: times 是营业的开始与结束时间, timesStr 是它们的文字
 */
public class BuffetShopListBean {

    private int id;
    private double defaultDiscount;
    private String shopCode;
    private String shopName;
    private int sort;
    private int shopType;
    private String remark;
    private List<String> times;
    private String timesStr;

    public int getId() {
        return id;
    }

    public double getDefaultDiscount() {
        return defaultDiscount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSort() {
        return sort;
    }

    public int getShopType() {
        return shopType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null, since nothing here sets a
     * default.
     */
    public List<String> getTimes() {
        return times;
    }

    public String getTimesStr() {
        return timesStr;
    }
}
