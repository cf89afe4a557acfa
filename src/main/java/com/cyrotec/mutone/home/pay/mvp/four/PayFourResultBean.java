/*
 * Payment result holding a state code, three amounts, bill and cost texts, an epicode, a token and
 * a youhuimoney value. Several accessors are named apart from their fields, so callers of
 * getState, getData, getSuccessType and getName read newstate, amt, paysuccesstype and
 * costcommname. Nothing is checked or derived.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class PayFourResultBean {

    private int newstate;
    private double amt;
    private String paysuccesstype;
    private String bill;
    private String costcommname;
    private String costremark;
    private String epicode;
    private String token;
    private double discount;
    private double originamt;
    /**
     * A String, while amt, discount and originamt are doubles, so any arithmetic with it must
     * parse it first.
     */
    private String youhuimoney;

    /**
     * Returns newstate; no range of state codes is enforced here.
     */
    public int getState() {
        return newstate;
    }

    public void setState(int newstate) {
        this.newstate = newstate;
    }

    /**
     * Returns the amt field as a double.
     */
    public double getData() {
        return amt;
    }

    public void setData(double amt) {
        this.amt = amt;
    }

    /**
     * Returns the paysuccesstype field.
     */
    public String getSuccessType() {
        return paysuccesstype;
    }

    public void setSuccessType(String paysuccesstype) {
        this.paysuccesstype = paysuccesstype;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    /**
     * Returns the costcommname field.
     */
    public String getName() {
        return costcommname;
    }

    public void setName(String costcommname) {
        this.costcommname = costcommname;
    }

    public String getCostremark() {
        return costremark;
    }

    public void setCostremark(String costremark) {
        this.costremark = costremark;
    }

    public String getEpicode() {
        return epicode;
    }

    public void setEpicode(String epicode) {
        this.epicode = epicode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getOriginamt() {
        return originamt;
    }

    public void setOriginamt(double originamt) {
        this.originamt = originamt;
    }

    public String getYouhuimoney() {
        return youhuimoney;
    }

    public void setYouhuimoney(String youhuimoney) {
        this.youhuimoney = youhuimoney;
    }
}
