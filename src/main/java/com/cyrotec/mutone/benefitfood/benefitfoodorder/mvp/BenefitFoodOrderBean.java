/*
 * Holds one row of a trade list as plain mutable fields, with getters and setters that store and
 * return values unchanged and no checks or derived values. It carries a single cost amount where
 * the detail record splits original, paid and discount amounts. It also pairs each numeric code
 * (trade type, client type, delivery state) with a separately stored display name.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp;

public class BenefitFoodOrderBean {

    private String tradeNo;
    private String title;
    private String payTime;
    /**
     * costMoney and afterHyBalance are doubles, so arithmetic on them can show binary rounding
     * error.
     */
    private double costMoney;
    private double afterHyBalance;
    /**
     * Each numeric code and its name field are set independently; nothing here keeps a code and
     * its name in agreement.
     */
    private int tradeType;
    private String tradeTypeName;
    private int clientType;
    private String clientTypeName;
    /**
     * The accessor pair isReimburse/setReimburse gives the JavaBeans property name reimburse, not
     * the field name.
     */
    private boolean isReimburse;
    private int hyDeliveryState;
    private String hyDeliveryStateName;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getAfterHyBalance() {
        return afterHyBalance;
    }

    public void setAfterHyBalance(double afterHyBalance) {
        this.afterHyBalance = afterHyBalance;
    }

    public double getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(double costMoney) {
        this.costMoney = costMoney;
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

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getClientTypeName() {
        return clientTypeName;
    }

    public void setClientTypeName(String clientTypeName) {
        this.clientTypeName = clientTypeName;
    }

    public boolean isReimburse() {
        return isReimburse;
    }

    public void setReimburse(boolean reimburse) {
        isReimburse = reimburse;
    }

    public int getHyDeliveryState() {
        return hyDeliveryState;
    }

    public void setHyDeliveryState(int hyDeliveryState) {
        this.hyDeliveryState = hyDeliveryState;
    }

    public String getHyDeliveryStateName() {
        return hyDeliveryStateName;
    }

    public void setHyDeliveryStateName(String hyDeliveryStateName) {
        this.hyDeliveryStateName = hyDeliveryStateName;
    }
}
