package com.cyrotec.mutone.utils.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cyrotec.mutone.utils.img.OnDatePickedListener;

import java.util.Locale;

/**
 * The system date picker: either it tells the chosen year and month (1-12), or it writes the chosen
 * date as yyyy-MM-dd into a text view.
 */
public class DatePickerHelper {
    /**
     * This one instance holds no state; each dialog's listener carries everything it needs.
     */
    private static final DatePickerHelper INSTANCE = new DatePickerHelper();

    public static DatePickerHelper getInstance() {
        return INSTANCE;
    }

    /** Opens on year/month (0-based)/day. */
    public void showDatePicker(Context context, int year, int month, int day, final OnDatePickedListener listener) {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // DatePickerDialog months are 0-based, while the listener gets months 1-12.
                listener.onDatePicked(y, m + 1);
            }
        }, year, month, day).show();
    }

    /** Opens on year/month (0-based)/day with a title; the chosen date goes into target. */
    public void showDatePicker(Context context, String title, int year, int month, int day, final TextView target) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // The zero padding gives "2020-03-05" for 5 March, and Locale.CHINA keeps ASCII
                // digits.
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d));
            }
        }, year, month, day);
        dialog.setTitle(title);
        dialog.show();
    }
}
