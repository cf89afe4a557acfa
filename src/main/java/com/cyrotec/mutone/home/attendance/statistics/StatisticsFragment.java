/*
 * Shows one month of the attendance calendar with counts of normal and abnormal days. The fragment
 * keeps its own first-of-month date in step with NCalendar. The arrow buttons and swipes page the
 * calendar, which calls back loadPreviousMonthData or loadNextMonthData. Each of those shifts
 * month and asks the presenter for that month's records, which arrive through getCalendarData or
 * onLoadFail. The remaining attendance view callbacks are left empty here.
 */
package com.cyrotec.mutone.home.attendance.statistics;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;
import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;
import com.cyrotec.mutone.home.attendance.mvp.BadgeBean;
import com.cyrotec.mutone.home.attendance.mvp.CalendarDataBean;
import com.cyrotec.mutone.home.attendance.mvp.PersonalAttBean;
import com.cyrotec.mutone.home.attendance.statistics.dagger.StatisticsModule;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;
import com.cyrotec.mutone.ncalendar.listener.NCalendarScrollListener;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * 考勤统计: a month of the attendance calendar with its normal and abnormal day counts; the arrows
 * page the month.
 */
public class StatisticsFragment extends BaseHttpFragment implements AttendanceContract.IView, NCalendarScrollListener {

    ImageButton mTopLeft;
    ImageButton mTopRight;
    ContentLoadingProgressBar mProgress;
    RelativeLayout mFragmentNoData;
    TextView mRefreshBT;
    ScrollView fragment_attendance_include_new;
    NCalendar ncalendar;
    RecyclerView recyclerView;
    RelativeLayout normal_layout;
    TextView normal_days;
    RelativeLayout no_normal_layout;
    TextView no_normal_day;
    TextView date;

    @Inject
    AttendancePresenter presenter;

    /**
     * Always the first day of a month, which loadMonth and both paging callbacks rely on.
     */
    private LocalDate month = new LocalDate().withDayOfMonth(1);

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void onLogicPresenter() {
        // Injection has to come first because the click handlers and the initial loadMonth use
        // presenter. Setting the scroll listener also makes the calendar report its current month
        // through showMonth right away.
        getApiServiceComponent().statisticsComponent(new StatisticsModule(this)).inject(this);
        ncalendar.setOnCalendarScrollListener(this);
        mTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the edge of its date range the calendar neither pages nor calls back, so
                // month stays aligned with what is shown.
                ncalendar.toPreviousPage();
            }
        });
        mTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ncalendar.toNextPage();
            }
        });
        mRefreshBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMonth();
            }
        });
        loadMonth();
    }

    private void loadMonth() {
        // The range runs from the first of the month to the first of the next month, both as
        // yyyy-MM-dd; a month starting on the 1st of March requests the 1st of March to the 1st of
        // April.
        presenter.getCalendarData(month.toString("yyyy-MM-dd"), month.plusMonths(1).toString("yyyy-MM-dd"));
    }

    @Override
    public void showMonth(LocalDate shown) {
        date.setText(shown.getYear() + "年" + shown.getMonthOfYear() + "月");
    }

    @Override
    public void loadPreviousMonthData() {
        // NCalendar calls this only after it has already shown the previous month, so this keeps
        // month in step and loads it.
        month = month.minusMonths(1);
        loadMonth();
    }

    @Override
    public void loadNextMonthData() {
        month = month.plusMonths(1);
        loadMonth();
    }

    @Override
    public void getCalendarData(List<CalendarDataBean> dataList) {
        // A successful answer hides the no-data panel that an earlier failure may have shown.
        mFragmentNoData.setVisibility(View.GONE);
        fragment_attendance_include_new.setVisibility(View.VISIBLE);
        int normal = 0;
        int abnormal = 0;
        if (dataList != null) {
            for (CalendarDataBean day : dataList) {
                // Any non-zero status counts as abnormal, and a null list leaves both counts at 0.
                // For example, statuses 0, 2, 0 give normal 2 and abnormal 1.
                if (day.getStatus() != 0) {
                    abnormal++;
                } else {
                    normal++;
                }
            }
        }
        normal_days.setText(String.valueOf(normal));
        no_normal_day.setText(String.valueOf(abnormal));
        // NCalendar marks the same non-zero-status days, so the counts and the marks agree.
        ncalendar.setData(dataList);
    }

    @Override
    public void showLoading() {
        mProgress.show();
    }

    @Override
    public void hideLoading() {
        mProgress.hide();
    }

    @Override
    public void hideCalendarLoading() {
        mProgress.hide();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mProgress.hide();
        // The refresh button's handler reloads the same month through loadMonth.
        mFragmentNoData.setVisibility(View.VISIBLE);
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void getServiceTime(Date serverTime, boolean isfrom) {
    }

    @Override
    public void getPlayCardDate(int errorCode, String msg, String adress) {
    }

    @Override
    public void showDaKiDialog() {
    }

    @Override
    public void dissDaKiDialog() {
    }

    @Override
    public void getPersonAttSuccess(PersonalAttBean personalAttBean) {
    }

    @Override
    public void getLastRecord(QueryAttendancePlayBean.ItemsBean bean) {
    }

    @Override
    public void getBadgeSuccess(BadgeBean badgeBean) {
    }

    @Override
    public void onDetachView() {
        // The null check makes a second detach harmless; clearing the field drops the presenter
        // after its subscriptions are ended.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }
}
