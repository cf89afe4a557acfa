/*
 * Describes one goods item of a shop, as BuffetPresenter.loadFoods hands it to the view. There are
 * no setters, so the fields get values only through reflective filling, or else keep Java defaults
 * (0, 0.0, null).
 */
package com.cyrotec.mutone.buffet.mvp;

import java.util.List;

/**
 * 商户的一件商品; goodsType 2 是套餐, goodsDetail 是套餐里的商品
 */
public class BuffetFoodBean {

    private int id;
    private int shopId;
    private String goodsName;
    private int goodsType;
    private String goodsImage;
    private double goodsPrice;
    private double goodsDiscount;
    private int sort;
    private List<SetBean> goodsDetail;

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsDiscount() {
        return goodsDiscount;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<SetBean> getGoodsDetail() {
        return goodsDetail;
    }
}
