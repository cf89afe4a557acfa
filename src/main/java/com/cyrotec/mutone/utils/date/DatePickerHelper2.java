package com.cyrotec.mutone.utils.date;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.apptrip.view.ShoppingSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The date (and date-time) pickers of the request and query forms. It opens on the date given at
 * construction (today when that is no date); dates are written as yyyy-MM-dd, date-times as
 * yyyy-MM-dd HH:mm.
 */
public class DatePickerHelper2 {

    /** The chosen date (yyyy-MM-dd); screens override the one of the two names they use. */
    public static abstract class Callback {
        /**
         * Both methods are called on every pick, so a screen that overrides both acts twice.
         */
        public void onResult(String date) {
        }

        public void onDateSelected(String date) {
        }
    }

    /** Told after the chosen date went into the text view; screens override the name they use. */
    public static abstract class DatePickCallback {
        /**
         * As with Callback, both methods are called after each pick.
         */
        public void onDatePicked() {
        }

        public void onPicked() {
        }
    }

    private final Context context;
    private final Calendar initial = Calendar.getInstance();

    public DatePickerHelper2(Context context, String initDate) {
        this.context = context;
        Date date = DateUtils.parse(initDate);
        // When initDate cannot be parsed, the picker opens on the current date and time.
        if (date != null) initial.setTime(date);
    }

    private interface OnPicked {
        void picked(Calendar calendar);
    }

    private void pickDate(String title, final OnPicked then) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The calendar is cloned so that picking never changes initial, and every dialog
                // opens on the same date. The clone keeps initial's time of day.
                Calendar c = (Calendar) initial.clone();
                // Here month is 0-based, as Calendar expects, so it needs no shift.
                c.set(year, month, day);
                then.picked(c);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // A null title keeps the dialog's own title.
        if (title != null) dialog.setTitle(title);
        dialog.show();
    }

    private void pickDateTime(final OnPicked then) {
        pickDate(null, new OnPicked() {
            @Override
            public void picked(final Calendar calendar) {
                // The time picker opens only after a date is chosen, and cancelling either dialog
                // calls nothing. The last argument makes it a 24-hour picker.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Seconds and milliseconds stay as they were in initial, since only hour
                        // and minute are chosen.
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        then.picked(calendar);
                    }
                }, initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), true).show();
            }
        });
    }

    private static String date(Calendar c) {
        return DateUtils.format(c.getTime(), "yyyy-MM-dd");
    }

    private static String dateTime(Calendar c) {
        return DateUtils.format(c.getTime(), "yyyy-MM-dd HH:mm");
    }

    public void show(String date, final Callback callback) {
        pickDate(null, new OnPicked() {
            @Override
            public void picked(Calendar calendar) {
                callback.onResult(date(calendar));
                callback.onDateSelected(date(calendar));
            }
        });
    }

    public void loadDate(String date, Callback callback) {
        show(date, callback);
    }

    public void show(final TextView target, String date, final DatePickCallback callback) {
        pickDate(null, new OnPicked() {
            @Override
            public void picked(Calendar calendar) {
                target.setText(date(calendar));
                // The text is set before the callbacks run, so they can read the chosen date from
                // the view.
                callback.onDatePicked();
                callback.onPicked();
            }
        });
    }

    public void showPicker(final TextView target, String title, final DatePickCallback callback) {
        pickDate(title, new OnPicked() {
            @Override
            public void picked(Calendar calendar) {
                target.setText(date(calendar));
                callback.onDatePicked();
                callback.onPicked();
            }
        });
    }

    /** A date-time into target, then the form checks the times it now holds. */
    public void showPicker(final TextView target, String date, int second, final ShoppingSelectListener listener) {
        pickDateTime(new OnPicked() {
            @Override
            public void picked(Calendar calendar) {
                target.setText(dateTime(calendar));
                // checkTime runs after the text is set, so it sees the new value.
                listener.checkTime();
            }
        });
    }

    /**
     * A date-time into target; then, when start and end both hold one and end is after start, the hours
     * between them (one decimal, "2.5") go into times.
     */
    public void show(final TextView target, String date, final TextView start, final TextView end, final EditText times) {
        pickDateTime(new OnPicked() {
            @Override
            public void picked(Calendar calendar) {
                target.setText(dateTime(calendar));
                String hours = hoursBetween(start.getText().toString(), end.getText().toString());
                // When hoursBetween gives null, times keeps its earlier text.
                if (hours != null) times.setText(hours);
            }
        });
    }

    /** The hours from start to end with one decimal; null when either is no date or end is not after start. */
    static String hoursBetween(String start, String end) {
        Date from = DateUtils.parse(start), to = DateUtils.parse(end);
        // Equal times give null, because a range must have a positive length.
        if (from == null || to == null || !to.after(from)) return null;
        // Locale.US keeps a dot as the decimal mark, so 150 minutes gives "2.5".
        return String.format(Locale.US, "%.1f", (to.getTime() - from.getTime()) / 3600000.0);
    }
}
