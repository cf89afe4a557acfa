package com.cyrotec.mutone.bills.current_month_bill.mvp;

/**
 * Posted by CurentMonthBillActivity when another month is picked; CurentMonthFragment reloads on it.
 */
public class CurentEventBean {

    /**
     * Year and month are kept as strings, just as they were chosen. Converting them to numbers is
     * left to the receiver.
     */
    private final String year;
    private final String month;

    public CurentEventBean(String year, String month) {
        this.year = year;
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
