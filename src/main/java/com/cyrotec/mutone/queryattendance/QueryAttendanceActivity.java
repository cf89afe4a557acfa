/*
 * Shows an attendance query screen with start and end date fields picked through a calendar
 * dialog, a tab strip linked to a ViewPager of record pages, and a query button that posts the
 * chosen range on EventBus. initFragment must run initViews, then initTabsAndPages, then
 * injection, because the injected module is built from the fragments that initTabsAndPages
 * creates. The activity both posts to and subscribes on the default EventBus; it registers in
 * initViews and unregisters in onDestroy. The static startDate, endDate and currentPage expose the
 * initial range and the selected page to other classes.
 */
package com.cyrotec.mutone.queryattendance;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.QueryCalendarDialog;
import com.cyrotec.mutone.home.func.adapter.FuncTabPageAdapter;
import com.cyrotec.mutone.queryattendance.fragment.PictureFragment;
import com.cyrotec.mutone.queryattendance.fragment.PlayCardFragment;
import com.cyrotec.mutone.queryattendance.fragment.PostionFragment;
import com.cyrotec.mutone.queryattendance.di.QueryAttendanceModule;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;
import com.cyrotec.mutone.queryattendance.mvp.SelectDateClickBean;
import com.cyrotec.mutone.queryattendance.utils.EventBusBean;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;
import com.cyrotec.mutone.utils.dimen.DimenUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryAttendanceActivity extends BaseToolbarAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, DataErrDelegate, TransitionDelegate {

    @BindView(R.id.tab_attendance)
    TabLayout mTabAttendance;
    @BindView(R.id.vp_attendance)
    ViewPager mVpAttendance;
    @BindView(R.id.query_datetime_start)
    TextView mQueryDatetimeStart;
    @BindView(R.id.query_datetime_end)
    TextView mQueryDatetimeEnd;
    @BindView(R.id.query_attendance)
    Button mQueryAttendance;

    private PlayCardFragment playCardFragment;
    private PostionFragment positionFragment;
    private PictureFragment pictureFragment;

    @Named("play_card")
    @Inject
    QueryAttendancePresenter playCardPresenter;

    @Named("position")
    @Inject
    QueryAttendancePresenter positionPresenter;

    @Named("picture")
    @Inject
    QueryAttendancePresenter picturePresenter;
    private Context context;
    /**
     * This class writes startDate and endDate only in initViews. Because they are static, they
     * outlive the activity and are shared by every instance.
     */
    public static String startDate;
    public static String endDate;

    //当前是那个界面选中的
    public static int currentPage = 0;

    public static final int LIMIT = 15;


    private String extraDate;
    private Calendar calendar;
    public static final String EXTRA_DATE = "date";

    @Override
    public int getLayoutResId() {
        return R.layout.attendance_query_main;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        initViews();
        initTabsAndPages();

        // QueryAttendanceModule receives the three fragments, so this call must follow
        // initTabsAndPages; run any earlier, it would get null fields.
        getApiServiceComponent()
                .queryAttendanceComponent(new QueryAttendanceModule(playCardFragment, positionFragment, pictureFragment))
                .inject(this);

    }

    private void initViews() {
        EventBus.getDefault().register(this);
        setTitleCenter(getString(R.string.attendance_title));
        context = this;
        //获取当前时间
        calendar = Calendar.getInstance();
        // The zero-padded yyyy-MM-dd form makes string order match date order, which the compareTo
        // check in onClick depends on.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());

        extraDate = getIntent().getStringExtra(EXTRA_DATE);
        if (!TextUtils.isEmpty(extraDate)) {
            // Keeps only the text before the first space, so an extra holding a day followed by a
            // time fills both fields with just the day.
            String dayOfMonth = extraDate.split(" ")[0];
            mQueryDatetimeStart.setText(dayOfMonth);
            mQueryDatetimeEnd.setText(dayOfMonth);
            startDate = dayOfMonth;
            endDate = dayOfMonth;
        } else {
            if (!TextUtils.isEmpty(todayDate)) {
                mQueryDatetimeStart.setText(todayDate);
                mQueryDatetimeEnd.setText(todayDate);
                startDate = todayDate;
                endDate = todayDate;
            }
        }

        mQueryDatetimeStart.setOnClickListener(this);
        mQueryDatetimeEnd.setOnClickListener(this);
        mQueryAttendance.setOnClickListener(this);
    }

    private void initTabsAndPages() {

        List<Fragment> fragments = new ArrayList<>();

        String[] data = getResources().getStringArray(R.array.attendance_tab);

        // Tab titles come from the attendance_tab array, and only the first tab is added as
        // selected.
        for (int i = 0; i < data.length; i++) {
            if (i == 0) {
                mTabAttendance.addTab(mTabAttendance.newTab().setText(data[i]), true);
            } else {
                mTabAttendance.addTab(mTabAttendance.newTab().setText(data[i]), false);
            }
        }
        // Posting runs the margin change on a later main-thread pass, after the tab views added
        // here and by setupWithViewPager below exist as children of the strip.
        mTabAttendance.post(new Runnable() {
            @Override
            public void run() {
                setTabMargins(mTabAttendance, 60, 60);
            }
        });

        playCardFragment = PlayCardFragment.newInstance();
        positionFragment = PostionFragment.newInstance();
        pictureFragment = PictureFragment.newInstance();

        // pictureFragment is passed to QueryAttendanceModule but is not added to this pager list.
        fragments.add(playCardFragment);
        fragments.add(positionFragment);

        FuncTabPageAdapter tabPageAdapter = new FuncTabPageAdapter(
                getSupportFragmentManager(),
                fragments,
                data);

        mVpAttendance.setAdapter(tabPageAdapter);
        mVpAttendance.setCurrentItem(0, true);
        // A limit of 2 keeps up to two pages on each side alive, so with two pages neither
        // fragment's view is destroyed when the user switches tabs.
        mVpAttendance.setOffscreenPageLimit(2);

        mTabAttendance.setupWithViewPager(mVpAttendance);

        // Page changes update the static currentPage through onPageSelected.
        mVpAttendance.addOnPageChangeListener(this);
    }

    @Override
    public void onError(int errorCode, String msg) {
        showSnackBarTip(errorCode, msg);
    }

    private void showStartDatePicker(String mDate) {
        DatePickerHelper2 helper = new DatePickerHelper2(this, mDate);
        helper.show(mQueryDatetimeStart, mDate, new DatePickerHelper2.DatePickCallback() {
            @Override
            public void onPicked() {
            }
        });
    }

    private void showEndDatePicker(String mDate) {
        DatePickerHelper2 helper = new DatePickerHelper2(this, mDate);
        helper.show(mQueryDatetimeEnd, mDate, new DatePickerHelper2.DatePickCallback() {
            @Override
            public void onPicked() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_datetime_start:
                startPicking = true;
                // The field's current text is handed to the dialog as its initial date.
                // startPicking tells onEvent which field a SelectDateClickBean should fill.
                showCalendarDialog(mQueryDatetimeStart.getText().toString(), true);
                break;
            case R.id.query_datetime_end:
                startPicking = false;
                showCalendarDialog(mQueryDatetimeEnd.getText().toString(), false);
                break;
            case R.id.query_attendance:
                // Both texts are trimmed, and if either is empty the click does nothing. Equal
                // dates pass because compareTo returns 0. Comparing strings only orders dates
                // correctly for the yyyy-MM-dd form written by initViews and the dialog callback.
                String startData = mQueryDatetimeStart.getText().toString().trim();
                // This local endDate hides the static field, so a query leaves the static range
                // unchanged.
                String endDate = mQueryDatetimeEnd.getText().toString().trim();

                if (!(TextUtils.isEmpty(startData) || TextUtils.isEmpty(endDate))) {
                    if (endDate.compareTo(startData) >= 0) {
                        EventBus.getDefault().post(new EventBusBean(startData, endDate));
                    } else {
                        showSnackBarTip(0, "开始日期不能大于结束日期");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subscribing to Object delivers every event posted on the default bus to this method on the
     * main thread, including the EventBusBean this activity posts itself. The instanceof check
     * ignores everything except SelectDateClickBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof SelectDateClickBean) {
            SelectDateClickBean clickBean = (SelectDateClickBean) o;
            if (startPicking) {
                mQueryDatetimeStart.setText("" + clickBean.getDate());
            } else {
                mQueryDatetimeEnd.setText("" + clickBean.getDate());
            }
            if (calendarDialog != null) {
                calendarDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initViews. Without it, the bus keeps a reference to
        // the destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Set by onClick and showCalendarDialog and read only by onEvent. The dialog listener uses its
     * own pickingStartDate flag instead.
     */
    boolean startPicking;
    /**
     * Holds the most recently created dialog, so the dismiss calls in onEvent and in the listener
     * act on that instance.
     */
    private QueryCalendarDialog calendarDialog;

    /**
     * 弹出日历对话框
     *
     * @param start 当前显示的日期
     * @param pickingStart 是否在选择开始日期
     */
    private void showCalendarDialog(String start, boolean pickingStart) {
        startPicking = pickingStart;
        calendarDialog = QueryCalendarDialog.newInstance(start);
        calendarDialog.setListener(new QueryCalendarDialog.DateSelectListener() {
            @Override
            public void onDateSelected(LocalDate target, boolean pickingStartDate) {//回调
                SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
                // Joda's LocalDate.toString with this pattern gives the zero-padded form that the
                // query check compares.
                String format = target.toString("yyyy-MM-dd");
                if (pickingStartDate) {
                    mQueryDatetimeStart.setText(format);
                } else {
                    mQueryDatetimeEnd.setText(format);
                }
                calendarDialog.dismiss();
            }
        });
        if (!calendarDialog.isAdded()) {
            calendarDialog.show(mFragmentManager, QueryCalendarDialog.TAG);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is static, so it keeps the last selected index after this activity is
        // destroyed.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTransition(int type, String data, Bundle bundle) {
        // Only type 0 is handled: it opens another activity with the given data and bundle. Any
        // other type is ignored.
        switch (type) {
            case 0:
                startOtherActivity(data, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * @param tabs
     * @param leftDip
     * @param rightDip 动态修改TabLayout下划线的
     */
    public void setTabMarginsSafe(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // Reads TabLayout's private tab strip field by reflection. If the field is missing or
            // inaccessible, the exception is printed and no tab is changed.
            Field mTabStrip = tabs.getClass().getDeclaredField("mTabStrip");
            mTabStrip.setAccessible(true);
            LinearLayout llTabs = (LinearLayout) mTabStrip.get(tabs);
            // The margins are converted from dp to pixels using this activity's resources before
            // they are applied.
            int left = DimenUtils.dpToPx(QueryAttendanceActivity.this, leftDip);
            int right = DimenUtils.dpToPx(QueryAttendanceActivity.this, rightDip);

            for (int i = 0; i < llTabs.getChildCount(); i++) {
                View child = llTabs.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip equally among the tabs, with padding
                // removed and the start and end margins inside each share.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.setMarginStart(left);
                params.setMarginEnd(right);
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reaches into TabLayout's private tab strip field by reflection; support library 28 names it
     * slidingTabIndicator.
     */
    public void setTabMargins(TabLayout tabLayout, int start, int end) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // TypedValue converts dp to pixels using the system display metrics, and the cast
        // truncates. For example, 60 dp at density 2.0 gives 120 px, and at density 1.5 gives 90
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, start, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, end, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 and weight 1 give each tab an equal share of the strip width left after
            // margins. For example, with a strip W px wide and three tabs with 120 px on each
            // side, each tab gets (W − 720) / 3 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
