package com.cyrotec.mutone.mealsupplment.mvp;

/**
 * One canteen or store consumption paid with meal tickets, as the meal supplement lists show it.
 * canChecked items may be wiped out with the meal supplement or repaid; colorId colours the state
 * (1 done, 2 waiting, 0 closed).
 */
public class MealListResponseBean {

    private String tradeNo;
    private String shopName;
    /**
     * Summed as double in getotalPrice and sent as tradeAmount on submit.
     */
    private float ticketMoney;
    private String payTime;
    private String orderStateName;
    private int colorId;
    /**
     * Set by the server; the fragment never checks an item where this is false.
     */
    private boolean canChecked;
    /**
     * transient, so Gson leaves it out of JSON both ways; it is screen state only and false on
     * every freshly parsed item.
     */
    private transient boolean check;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(float ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public boolean isCanChecked() {
        return canChecked;
    }

    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
