package com.cyrotec.mutone.punchcard.mvp;

/**
 * Missed-punch applications of the month so far, and how many a month allows.
 */
public class PunchcardCount {

    /**
     * No setters: both values come only from the response, and ints default to 0.
     */
    private int count;
    private int maxCount;

    public int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
