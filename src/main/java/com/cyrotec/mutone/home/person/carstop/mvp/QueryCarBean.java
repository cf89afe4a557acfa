/*
 * Holds the result of a car lookup: plate number, month-card flag, validity time, two money
 * amounts and an entry image reference. Each value is kept as given through plain accessors, with
 * no validation.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

public class QueryCarBean {

    private String platNumber;
    private boolean isMonthCard;
    private String validateTime;
    /**
     * money and moneyPerMonth are plain ints with no unit conversion applied here, and both stay 0
     * when never set.
     */
    private int money;
    private int moneyPerMonth;
    private String carInImage;

    public String getPlatNumber() {
        return platNumber;
    }

    public void setPlatNumber(String platNumber) {
        this.platNumber = platNumber;
    }

    public boolean isIsMonthCard() {
        return isMonthCard;
    }

    public void setIsMonthCard(boolean isMonthCard) {
        this.isMonthCard = isMonthCard;
    }

    public String getValidateTime() {
        return validateTime;
    }

    public void setValidateTime(String validateTime) {
        this.validateTime = validateTime;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoneyPerMonth() {
        return moneyPerMonth;
    }

    public void setMoneyPerMonth(int moneyPerMonth) {
        this.moneyPerMonth = moneyPerMonth;
    }

    public String getCarInImage() {
        return carInImage;
    }

    public void setCarInImage(String carInImage) {
        this.carInImage = carInImage;
    }
}
