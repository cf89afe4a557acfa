/*
 * Plain holder for a payment result with a trade number, a success-type string, four double
 * amounts and a name string. It has no behavior beyond its getters and setters.
 */
package com.cyrotec.mutone.buffet.mvp;

public class PayBackBean {

    private String tradeNo;

    private String paysuccesstype;
    private double originalMoney;
    private double discount;
    private double realPayMoney;
    private double discountMoney;
    private String costcommname;


    /**
     * Accessor names differ from field names: getBill and setBill use tradeNo, getOriginamt uses
     * originalMoney, getAmt uses realPayMoney, and getYouhuimoney uses discountMoney. Search by
     * accessor name when tracing one of these fields.
     */
    public String getBill() {
        return tradeNo;
    }

    public void setBill(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPaysuccesstype() {
        return paysuccesstype;
    }

    public void setPaysuccesstype(String paysuccesstype) {
        this.paysuccesstype = paysuccesstype;
    }

    public double getOriginamt() {
        return originalMoney;
    }

    public void setOriginamt(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getAmt() {
        return realPayMoney;
    }

    public void setAmt(double realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public double getYouhuimoney() {
        return discountMoney;
    }

    public void setYouhuimoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getCostcommname() {
        return costcommname;
    }

    public void setCostcommname(String costcommname) {
        this.costcommname = costcommname;
    }
}
