/*
 * Draws a seven-column month grid: a row of week titles over 42 day cells, starting on the Sunday
 * on or before the first of the month. Only days of the shown month are drawn. Paging rebuilds the
 * grid through showMonthOf, notifies both listeners and asks the scroll listener to load that
 * month, stopping at the optional date range. Touches are hit-tested against the cell rectangles
 * recorded in the last onDraw.
 */
package com.cyrotec.mutone.ncalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyrotec.mutone.home.attendance.mvp.CalendarClickBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarDataBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarLongPressEvent;
import com.cyrotec.mutone.ncalendar.listener.CalendarChangedListener;
import com.cyrotec.mutone.ncalendar.listener.NCalendarScrollListener;
import com.cyrotec.mutone.ncalendar.utils.CalendarStrings;
import com.cyrotec.mutone.ncalendar.utils.CalendarStyle;
import com.cyrotec.mutone.ncalendar.view.CalendarView;
import com.cyrotec.mutone.queryattendance.mvp.SelectDateClickBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * Month calendar: a row of week titles and six rows of days. A swipe (or toPreviousPage /
 * toNextPage) shows another month within the date range; a tap posts CalendarClickBean and
 * SelectDateClickBean, a long press CalendarLongPressEvent, on EventBus. Days whose record is
 * abnormal get a mark (setData).
 */
public class NCalendar extends CalendarView {

    private CalendarChangedListener changedListener;
    private NCalendarScrollListener scrollListener;
    private LocalDate minDate;
    private LocalDate maxDate;
    private boolean verticalScroll = true;
    private boolean selectable = true;
    private final GestureDetector gestureDetector;
    private final Paint pointPaint;
    private final Paint titlePaint;
    private final Paint circlePaint;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(pointColor);
        titlePaint = new Paint(normalPaint);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(CalendarStyle.selectCircleColor);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown is what lets GestureDetector go on to report the tap,
            // long press or fling of this gesture.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Null for the title row, for a padding day of another month, or before the first
                // draw; such taps do nothing.
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    if (selectable) {
                        setSelectDate(date);
                    }
                    // Both events are posted even when selection is turned off, so listeners hear
                    // of every tap on a day of the shown month.
                    EventBus.getDefault().post(new CalendarClickBean(date));
                    EventBus.getDefault().post(new SelectDateClickBean(date));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    EventBus.getDefault().post(new CalendarLongPressEvent(date));
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that is more vertical than horizontal, or one with a null first event,
                // is left unhandled.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                if (e2.getX() > e1.getX()) {
                    toPreviousPage();
                } else {
                    toNextPage();
                }
                return true;
            }
        });
        showMonthOf(new LocalDate());
    }

    public void setOnCalendarChangedListener(CalendarChangedListener listener) {
        this.changedListener = listener;
        // The listener is called at once with the month shown, so it must not be null.
        listener.onCalendarChanged(initialDate);
    }

    public void setOnCalendarScrollListener(NCalendarScrollListener listener) {
        this.scrollListener = listener;
        listener.showMonth(initialDate);
    }

    /** Only horizontal paging is drawn; the flag is kept for the hosts that set it. */
    public void setVerticalScroll(boolean verticalScroll) {
        this.verticalScroll = verticalScroll;
    }

    /** Whether a tap marks the day as selected; false also clears the mark. */
    public void setSelectDate(boolean selectable) {
        this.selectable = selectable;
        if (!selectable) {
            clearSelectDate();
        }
    }

    /**
     * Months outside start..end ("yyyy-MM-dd") are not shown; the calendar goes to the end month.
     */
    public void setDateRange(String startDate, String endDate) {
        // The lower bound moves to the first of its month, so the start month stays reachable. The
        // upper bound keeps its exact day, but toNextPage compares against the end of that month.
        minDate = new LocalDate(startDate).withDayOfMonth(1);
        maxDate = new LocalDate(endDate);
        // showMonthOf drops the marks, so setData has to be called again after this.
        showMonthOf(maxDate);
        notifyMonth();
    }

    /** Shows the month of date ("yyyy-MM-dd") with that day selected; an empty date means today. */
    public void setDate(String date) {
        LocalDate target = TextUtils.isEmpty(date) ? new LocalDate() : new LocalDate(date);
        showMonthOf(target);
        // Set after showMonthOf, which leaves selectDate alone, so the chosen day draws with the
        // selection circle.
        selectDate = target;
        notifyMonth();
    }

    /**
     * The records of the month shown, one a day; the abnormal days (status not 0) get a mark.
     */
    public void setData(List<CalendarDataBean> days) {
        List<String> points = new ArrayList<>();
        if (days != null) {
            for (CalendarDataBean day : days) {
                if (day.getStatus() != 0) {
                    // onDraw marks a day only when this list contains String.valueOf of its day of
                    // month, so only entries formatted that way get a dot.
                    points.add(CalendarStrings.formatDay(day.getAttTime()));
                }
            }
        }
        setPointList(points);
    }

    public void toPreviousPage() {
        LocalDate previous = initialDate.minusMonths(1);
        // With a start on the 15th of a month, minDate is the 1st, so that month is still shown
        // and the one before it is refused.
        if (minDate != null && previous.isBefore(minDate)) {
            return;
        }
        showMonthOf(previous);
        notifyMonth();
        // The listener is asked for data only after the grid has switched and its marks were
        // cleared, so setData refills the new month.
        if (scrollListener != null) {
            scrollListener.loadPreviousMonthData();
        }
    }

    public void toNextPage() {
        LocalDate next = initialDate.plusMonths(1);
        // next is always a first of month, so paging forward is allowed up to and including
        // maxDate's month. With maxDate on the 10th, the 1st of that month passes and the
        // following month is refused.
        if (maxDate != null && next.isAfter(maxDate.dayOfMonth().withMaximumValue())) {
            return;
        }
        showMonthOf(next);
        notifyMonth();
        if (scrollListener != null) {
            scrollListener.loadNextMonthData();
        }
    }

    private void showMonthOf(LocalDate date) {
        initialDate = date.withDayOfMonth(1);
        year = initialDate.getYear();
        month = initialDate.getMonthOfYear();
        dates = new ArrayList<>();
        // weeks start on Sunday: joda numbers Monday 1 .. Sunday 7
        LocalDate first = initialDate.minusDays(initialDate.getDayOfWeek() % 7);
        // Six weeks of cells fit any month, such as a 31-day month starting on Saturday, which
        // spans six rows.
        for (int i = 0; i < 42; i++) {
            dates.add(first.plusDays(i));
        }
        pointList = null;
        invalidate();
    }

    private void notifyMonth() {
        if (changedListener != null) {
            changedListener.onCalendarChanged(initialDate);
        }
        if (scrollListener != null) {
            scrollListener.showMonth(initialDate);
        }
    }

    private LocalDate dateAt(float x, float y) {
        for (int i = 0; i < rects.size(); i++) {
            if (rects.get(i).contains((int) x, (int) y)) {
                LocalDate date = dates.get(i);
                // The indexes of rects and dates match because onDraw adds one rect per date, in
                // order and including padding days.
                return date.getMonthOfYear() == month ? date : null;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (int) CalendarStrings.dp2px(getContext(), 40);
        // Seven rows of 40dp (the title row plus six weeks); the width is taken from the spec
        // whatever its mode.
        setMeasuredDimension(width, cell * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / 7;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekTitles.get(i), cellWidth * i + cellWidth / 2f, cellHeight * 0.6f, titlePaint);
        }
        rects.clear();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            int left = (i % 7) * cellWidth;
            // Row 0 holds the titles, so each week row is drawn one row lower; index 9 lands in
            // column 2 of the second week row.
            int top = (i / 7 + 1) * cellHeight;
            Rect rect = new Rect(left, top, left + cellWidth, top + cellHeight);
            rects.add(rect);
            if (date.getMonthOfYear() != month) {
                continue;
            }
            // Adding a third of the text size to the cell centre places the baseline so the digits
            // appear roughly vertically centred.
            float baseline = rect.centerY() + normalTextSize / 3;
            String day = String.valueOf(date.getDayOfMonth());
            if (date.equals(selectDate)) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(cellWidth, cellHeight) / 2f - 4, circlePaint);
                canvas.drawText(day, rect.centerX(), baseline, selectPaint);
            } else {
                // Joda numbers Saturday 6 and Sunday 7, so both weekend days take weekendColor.
                normalPaint.setColor(date.getDayOfWeek() >= 6 ? weekendColor : normalTextColor);
                canvas.drawText(day, rect.centerX(), baseline, normalPaint);
            }
            if (pointList != null && pointList.contains(day)) {
                canvas.drawCircle(rect.centerX(), rect.bottom - cellHeight / 8f, 6, pointPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
