/*
 * Holds the shared state and paints for views that draw a grid of dates: the dates shown, year and
 * month, the selected date, and a list of dot markers. Style fields start from the CalendarStyle
 * defaults, and the text paints are built from them once, when the view is constructed. Each
 * setter stores its value and then calls invalidate(), so a subclass redraws from the new state on
 * the next frame.
 */
package com.cyrotec.mutone.ncalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.cyrotec.mutone.ncalendar.utils.CalendarStrings;
import com.cyrotec.mutone.ncalendar.utils.CalendarStyle;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Description:绘制view的基类
 */
public abstract class CalendarView extends View {

    //日历数据  29 30 31 1 2 3 4
    protected List<LocalDate> dates;

    protected int year;

    protected int month;

    //点击选择日期
    protected LocalDate selectDate;

    protected LocalDate initialDate;

    protected List<String> pointList;

    protected int normalTextColor = CalendarStyle.normalTextColor;
    protected int selectTextColor = CalendarStyle.selectTextColor;

    protected int weekendColor = CalendarStyle.weekendColor;

    protected float normalTextSize = CalendarStyle.normalTextSize;
    protected float selectTextSize = CalendarStyle.selectTextSize;
    protected float pointTextSize = CalendarStyle.pointTextSize;

    protected int pointColor = CalendarStyle.pointColor;

    //农历与节日
    protected boolean showLunar = CalendarStyle.showLunar;
    protected float lunarTextSize = CalendarStyle.lunarTextSize;
    protected int lunarColor = CalendarStyle.lunarColor;
    protected int holidayColor = CalendarStyle.holidayColor;
    protected float holidayTextSize = CalendarStyle.holidayTextSize;
    protected boolean showHoliday = CalendarStyle.showHoliday;

    protected int titleColor = CalendarStyle.titleColor;
    protected int titleTextSize = CalendarStyle.titleTextSize;

    protected List<Rect> rects = new ArrayList<>();
    /**
     * Builds an anti-aliased paint with centred text alignment, so the x coordinate passed to
     * drawText marks the middle of the text, not its left edge.
     */
    private Paint createPaint(int color, float textSize){
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * 一般日期文字样式画笔
     */
    protected Paint normalPaint = createPaint(normalTextColor, normalTextSize);

    /**
     * Field initializers run in declaration order, so each paint takes the color and size values
     * assigned above at construction time; reassigning those fields later does not change a paint
     * that already exists.
     */
    protected Paint lunarPaint = createPaint(normalTextColor, normalTextSize);

    /**
     * 选定日期文字样式画笔
     */
    protected Paint selectPaint = createPaint(selectTextColor, selectTextSize);

    /**
     * getContext() already returns the constructor's context here, because field initializers run
     * only after the super(context) call in each constructor.
     */
    protected List<String> weekTitles = CalendarStrings.getWeekTitles(getContext());

    protected List<String> lunarNames = CalendarStrings.getLunarNames(getContext());


    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalDate getInitialDate() {
        return initialDate;
    }

    public LocalDate getSelectDate() {
        return selectDate;
    }

    /**
     * Replaces the selection and schedules a redraw; passing null leaves the same state as
     * clearSelectDate.
     */
    public void setSelectDate(LocalDate selectDate) {
        this.selectDate = selectDate;
        invalidate();
    }

    /**
     * Updates the selection and the dot list together, with one invalidate call for both.
     */
    public void setSelectDateWithPoints(LocalDate selectDate, List<String> pointList){
        this.selectDate = selectDate;
        this.pointList = pointList;
        invalidate();
    }

    public void clearSelectDate(){
        this.selectDate = null;
        invalidate();
    }

    /**
     * 设置显示的红点list
     * @param pointList
     */
    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        invalidate();
    }
}
