/*
 * Shows a bottom-anchored, full-width dialog holding an NCalendar that opens at the date from the
 * arguments. Two image buttons page the calendar back and forward. The dialog registers itself as
 * the calendar's change listener, and each change rewrites the header text with the year and
 * month. newInstance puts the date string in the arguments, onCreate reads it, and onCreateDialog
 * passes it to setDate. A DateSelectListener can be stored through setListener.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ncalendar.listener.CalendarChangedListener;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;

import org.joda.time.LocalDate;

public class QueryCalendarDialog extends DialogFragment implements CalendarChangedListener{

    public static final String TAG = QueryCalendarDialog.class.getSimpleName();

    public static final String DATE_KEY = "date";

    private DateSelectListener listener;
    private String date;
    /**
     * The header view, assigned in onCreateDialog; onCalendarChanged writes to it, so it must be
     * set before the calendar reports any change.
     */
    private TextView textView;

    public QueryCalendarDialog() {
    }

    public static QueryCalendarDialog newInstance(String date) {

        QueryCalendarDialog fragment = new QueryCalendarDialog();
        Bundle args = new Bundle();
        args.putString(DATE_KEY, date);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The date stays null when there are no arguments or when newInstance was given null.
            date = getArguments().getString(DATE_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_calendar_query, null);
        ImageButton dialog_btn_top_left = (ImageButton) rootView.findViewById(R.id.top_left);
        ImageButton dialog_btn_top_right = (ImageButton) rootView.findViewById(R.id.top_right);
        textView = (TextView) rootView.findViewById(R.id.date);
        // Declared final so the anonymous click listeners below can capture it.
        final NCalendar dialog_calendar = (NCalendar) rootView.findViewById(R.id.ncalendarrrr);
        // The listener is registered before setDate, so any change callback that setDate triggers
        // already finds textView assigned.
        dialog_calendar.setOnCalendarChangedListener(this);

        dialog_btn_top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button moves the calendar by one page, one backward and one forward.
                dialog_calendar.toPreviousPage();
            }
        });
        dialog_btn_top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_calendar.toNextPage();
            }
        });

        dialog_calendar.setDate(date);
        dialog_calendar.setVerticalScroll(false);

        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onCalendarChanged(LocalDate calendarDate) {

        // Shows the year, then 年, the month number, then 月. getMonthOfYear returns 1–12 with no
        // padding, so March prints as 3, not 03.
        textView.setText(calendarDate.getYear() + "年" + calendarDate.getMonthOfYear() + "月");
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog sits at the bottom edge of the screen, unlike the centered dialogs.
        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // setLayout repeats match_parent × wrap_content, so the display metrics read above do not
        // change the size.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    public interface DateSelectListener {
        /**
         * Receives the chosen date and a flag for whether it is today.
         */
        void onDateSelected(LocalDate date,boolean today);
    }
}
