package com.cyrotec.mutone.socket_pay.mvp;

/**
 * Result of a pay-code payment pushed by the pay socket and posted on the EventBus: state 0 is
 * paid (data then holds the amount), other states are refusals with data holding the reason
 * (101 not enough park balance, 102 over the credit limit, 201 no meal tickets, 12 the pay channel
 * did not open).
 */
public class SocketPayBean {

    private int state;
    private String data;
    private String successType;
    private String name;
    private String bill;
    private double discount;
    private double defaultPrice;
    private String savePrice;

    /**
     * Leaves state at 0, which reads as paid, so set the state before posting a bean built this
     * way.
     */
    public SocketPayBean() {
    }

    /**
     * Only state and data are set. successType, name, bill and savePrice stay null, and discount
     * and defaultPrice stay 0, until their setters run.
     */
    public SocketPayBean(int state, String data) {
        this.state = state;
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Holds the amount when state is 0 and the refusal reason otherwise, so check state first.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSuccessType() {
        return successType;
    }

    public void setSuccessType(String successType) {
        this.successType = successType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }
}
