package com.cyrotec.mutone.utils.img;

/**
 * The month that a DatePickerHelper picker chose (month 1-12).
 */
public interface OnDatePickedListener {
    /**
     * Month counts from 1 for January, unlike Calendar's months from 0.
     */
    void onDatePicked(int year, int month);
}
