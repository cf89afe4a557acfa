/*
 * Carries an order to pay. BuffetPresenter.pay turns it into JSON with Gson, so each field name
 * here becomes a key of the request body, and renaming a field changes what is sent. The screen
 * fills the setters before pay is called; an int left unset stays 0 and is still sent.
 */
package com.cyrotec.mutone.buffet.mvp;

import java.util.List;

/**
 * 自助餐下单(支付)请求: 所选商品与数量、配送地址、联系人、电话、商户
 */
public class BuffetPayResponseBean {

    private List<OrderGoodBean> orderGoodsList;
    private int deliveryAddressId;
    private String name;
    private String phoneNumber;
    private int shopId;

    public List<OrderGoodBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * One line of the order: a goods id and how many of it. Gson writes each one as an object
     * inside the orderGoodsList array.
     */
    public static class OrderGoodBean {
        private int goodsId;
        private int goodsNum;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
