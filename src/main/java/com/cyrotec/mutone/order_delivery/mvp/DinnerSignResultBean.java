/*
 * Holds the result of signing a dinner order: a trade number, a park cost kind, an order state
 * code and a sign string, kept as plain fields with getters and setters and no logic.
 */
package com.cyrotec.mutone.order_delivery.mvp;

public class DinnerSignResultBean {

    private String tradeNo;
    private int parkCostKind;
    private int orderState;
    /**
     * Kept as an opaque string; nothing here checks or parses it.
     */
    private String sign;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getParkCostKind() {
        return parkCostKind;
    }

    public void setParkCostKind(int parkCostKind) {
        this.parkCostKind = parkCostKind;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
