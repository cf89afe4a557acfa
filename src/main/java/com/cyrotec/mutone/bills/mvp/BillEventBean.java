package com.cyrotec.mutone.bills.mvp;

/**
 * Posted by BillActivity when the chosen year and month change; BillsFragment reloads on it.
 */
public class BillEventBean {

    /**
     * Kept as strings, just as they were chosen. Converting them to numbers is left to the
     * receiver.
     */
    private final String year;
    private final String month;

    public BillEventBean(String year, String month) {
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
