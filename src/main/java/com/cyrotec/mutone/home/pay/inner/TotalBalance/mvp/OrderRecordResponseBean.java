/*
 * Plain holder for one trade record, with a getter and setter per field. It does no checks or
 * conversion, so every value is exactly what the server or a caller set.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

/**
 * One trade record of the account (payment, recharge, refund, ticket use), as the order record
 * lists of the balance, ticket and bill screens show it.
 */
public class OrderRecordResponseBean {

    /**
     * The record id is a string, not a number.
     */
    private String id;
    private String shopName;
    /**
     * 1 recharge, 2 consumption, 3 refund, 4 withdrawal.
     */
    private int tradeType;
    /**
     * Display text for the trade, kept apart from tradeType; nothing here keeps the two in step.
     */
    private String tradeTypeName;
    /**
     * 101 is a meal order.
     */
    private int usageScenarios;
    /**
     * Amounts are float values, and each reads 0 until it is set.
     */
    private float totalMoney;
    private float costMoney;
    /**
     * The pay time stays a string and is never parsed here.
     */
    private String payTime;
    /**
     * The cash and ticket balances are separate fields, and no combined sum is kept.
     */
    private float afterCashBalance;
    private float afterTicketBalance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public int getUsageScenarios() {
        return usageScenarios;
    }

    public void setUsageScenarios(int usageScenarios) {
        this.usageScenarios = usageScenarios;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public float getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(float costMoney) {
        this.costMoney = costMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public float getAfterCashBalance() {
        return afterCashBalance;
    }

    public void setAfterCashBalance(float afterCashBalance) {
        this.afterCashBalance = afterCashBalance;
    }

    public float getAfterTicketBalance() {
        return afterTicketBalance;
    }

    public void setAfterTicketBalance(float afterTicketBalance) {
        this.afterTicketBalance = afterTicketBalance;
    }
}
