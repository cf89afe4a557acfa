package com.cyrotec.mutone.appleave.mvp.bean;

/**
 * The user's leave taken this month and the performance deducted for it.
 */
public class TotalTimeResponse {
    /**
     * The class has no setters, so callers can only read these two values.
     */
    private double leaveDuration;
    private double monthDeductPerformance;

    public double getLeaveDuration() {
        return leaveDuration;
    }

    public double getMonthDeductPerformance() {
        return monthDeductPerformance;
    }
}
