/*
 * Carries a payment request made of a shipping address string, a total price kept as a String
 * rather than a number, and a list of GoodsBean items.
 */
package com.cyrotec.mutone.buffet.mvp;

import java.util.List;

public class PayRequestBean {

    /**
     * ShippingAddress : 送货地址
     * TotalPrice : 总价格
     */
    private String ShippingAddress;
    /**
     * No formatting or check is applied to TotalPrice here; the text is stored exactly as given.
     */
    private String TotalPrice;
    private List<GoodsBean> HyGoodsList;


    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String ShippingAddress) {
        this.ShippingAddress = ShippingAddress;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public List<GoodsBean> getHyGoodsList() {
        return HyGoodsList;
    }

    public void setHyGoodsList(List<GoodsBean> HyGoodsList) {
        this.HyGoodsList = HyGoodsList;
    }
}
