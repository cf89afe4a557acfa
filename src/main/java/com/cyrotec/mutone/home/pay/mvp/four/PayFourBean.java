package com.cyrotec.mutone.home.pay.mvp.four;

/**
 * What a four-digit merchant code stands for: the goods, its price and the parking lot (park) that
 * the payment goes to.
 */
public class PayFourBean {

    private String goodsName;
    /**
     * Price is kept as text; nothing here parses or checks it as a number.
     */
    private String price;
    /**
     * The park the payment goes to; payFourCode takes it together with the code.
     */
    private int parkId;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
