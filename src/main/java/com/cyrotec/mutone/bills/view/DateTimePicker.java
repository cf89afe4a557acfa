/*
 * Keeps the allowed range, parsed once in the constructor, and the current selection as Calendars.
 * show parses the opening date, clamps it into the range, builds the dialog on first use and fills
 * the wheels. Each wheel pick sets one Calendar field, clamps again and refills every wheel, so
 * the month and day lists only offer values inside the range for the selected year and month. The
 * day/time, loop and cancelable settings are read only when the dialog is built, so they count
 * only if set before the first show.
 */
package com.cyrotec.mutone.bills.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyrotec.mutone.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog of DatePickerView wheels (year, month, day, hour, minute) limited to a range of
 * "yyyy-MM-dd HH:mm" dates; setDisplayOptions chooses whether the day and the time wheels show.
 */
public class DateTimePicker {

    public interface DateTimeCallback {
        void onDateTimeSelected(Calendar calendar);
    }

    private final Context context;
    private final DateTimeCallback callback;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * The selection that the wheels show; the select button returns a copy of it.
     */
    private final Calendar selectedCalendar = Calendar.getInstance();
    private boolean showDay = true;
    private boolean showTime = true;
    private boolean loop = true;
    private boolean cancelable = true;

    private Dialog dialog;
    private DatePickerView yearPv, monthPv, dayPv, hourPv, minutePv;

    /**
     * An unparsable start or end date throws IllegalArgumentException, so a picker is never
     * created with a range it could not read.
     */
    public DateTimePicker(Context context, DateTimeCallback callback, String startDate, String endDate) {
        this.context = context;
        this.callback = callback;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            startCalendar.setTime(format.parse(startDate));
            endCalendar.setTime(format.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("dates must look like yyyy-MM-dd HH:mm", e);
        }
    }

    public void setDisplayOptions(boolean showDay, boolean showTime) {
        this.showDay = showDay;
        this.showTime = showTime;
    }

    public void setLoopEnabled(boolean loop) {
        this.loop = loop;
    }

    /** Whether a tap outside the dialog or the back key closes it. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Opens the dialog on date ("yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM"); a date outside the range is clamped.
     */
    public void show(String date) {
        // The pattern is chosen by length: more than 10 characters takes the full date-time
        // pattern, 8 to 10 the date pattern, and 7 or fewer year and month. A null date picks year
        // and month, then fails to parse, and the catch falls back to the range end.
        String pattern = date == null ? "yyyy-MM" : date.length() > 10 ? "yyyy-MM-dd HH:mm" : date.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Fields that a shorter pattern lacks come out as day 1 and 00:00.
            selectedCalendar.setTime(format.parse(date));
        } catch (Exception e) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
        if (selectedCalendar.before(startCalendar)) selectedCalendar.setTime(startCalendar.getTime());
        if (selectedCalendar.after(endCalendar)) selectedCalendar.setTime(endCalendar.getTime());
        if (dialog == null) {
            initDialog();
        }
        refreshWheels();
        dialog.show();
    }

    private void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.dialog_date_time_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearPv = (DatePickerView) dialog.findViewById(R.id.year_pv);
        monthPv = (DatePickerView) dialog.findViewById(R.id.month_pv);
        dayPv = (DatePickerView) dialog.findViewById(R.id.day_pv);
        hourPv = (DatePickerView) dialog.findViewById(R.id.hour_pv);
        minutePv = (DatePickerView) dialog.findViewById(R.id.minute_pv);
        dayPv.setVisibility(showDay ? View.VISIBLE : View.GONE);
        hourPv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minutePv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        bind(yearPv, Calendar.YEAR);
        bind(monthPv, Calendar.MONTH);
        bind(dayPv, Calendar.DAY_OF_MONTH);
        bind(hourPv, Calendar.HOUR_OF_DAY);
        bind(minutePv, Calendar.MINUTE);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clone goes out so that the caller cannot change the picker's own selection.
                dialog.dismiss();
                callback.onDateTimeSelected((Calendar) selectedCalendar.clone());
            }
        });
    }

    private void bind(DatePickerView view, final int field) {
        view.setIsLoop(loop);
        view.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelected(String text) {
                int value = Integer.parseInt(text);
                if (field == Calendar.MONTH) {
                    // The month wheel shows 01 to 12 while Calendar.MONTH counts from 0, so "03"
                    // becomes 2.
                    value--;
                }
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // The calendar is lenient, so with day 31 selected, setting month 04 would
                    // roll over into month 05. Setting day 1 first prevents that, but it leaves
                    // the day at 1 (or the range start) after any year or month pick.
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
                }
                selectedCalendar.set(field, value);
                // A pick that leaves the range snaps to its nearest end. For example, an hour
                // before the start time on the start day becomes the start itself.
                if (selectedCalendar.before(startCalendar)) selectedCalendar.setTime(startCalendar.getTime());
                if (selectedCalendar.after(endCalendar)) selectedCalendar.setTime(endCalendar.getTime());
                refreshWheels();
            }
        });
    }

    private void refreshWheels() {
        fill(yearPv, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.YEAR), false);
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH) + 1;
        // Month bounds narrow only in the range's first and last year. If the start's MONTH is 2,
        // the start year lists 03 to 12.
        fill(monthPv, year == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                year == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12, month, true);
        boolean startMonth = year == startCalendar.get(Calendar.YEAR) && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean endMonth = year == endCalendar.get(Calendar.YEAR) && month == endCalendar.get(Calendar.MONTH) + 1;
        // Day bounds narrow only in the range's first and last month. Elsewhere they run to
        // getActualMaximum, e.g. 28 or 29 for February.
        fill(dayPv, startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH), true);
        // Hour and minute always list their full span; the clamp in bind is what keeps the chosen
        // time inside the range.
        fill(hourPv, 0, 23, selectedCalendar.get(Calendar.HOUR_OF_DAY), true);
        fill(minutePv, 0, 59, selectedCalendar.get(Calendar.MINUTE), true);
    }

    private void fill(DatePickerView view, int from, int to, int selected, boolean twoDigits) {
        List<String> data = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            data.add(twoDigits ? String.format(Locale.CHINA, "%02d", i) : String.valueOf(i));
        }
        view.setData(data);
        // A list with one entry is made unscrollable, such as the year list of a range that starts
        // and ends in the same year.
        view.setCanScroll(data.size() > 1);
        view.setSelected(twoDigits ? String.format(Locale.CHINA, "%02d", selected) : String.valueOf(selected));
    }
}
