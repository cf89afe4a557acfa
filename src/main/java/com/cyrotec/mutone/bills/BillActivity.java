/*
 * Hosts the bills list fragment under a toolbar, tracks the selected year and month, and lets the
 * user pick a month or open the current-month screen. Setup shows today's year and month and
 * builds a month picker. A pick updates the shared year and month and the label, then posts a
 * BillEventBean on EventBus, which the fragment uses to reload. A "month" intent extra of the form
 * yyyy-MM overrides the starting month the same way. Errors from the fragment become snack bar
 * tips, and transition requests open other screens by deep-link URL.
 */
package com.cyrotec.mutone.bills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.bills.di.BillsModule;
import com.cyrotec.mutone.bills.mvp.BillEventBean;
import com.cyrotec.mutone.bills.mvp.BillsPresenter;
import com.cyrotec.mutone.bills.view.DateTimePicker;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BillActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,
        DataErrDelegate ,TransitionDelegate{

    @BindView(R.id.bills_mouth_tv)
    TextView            mBillsMouthTv;
    @BindView(R.id.bills_count_tv)
    public TextView mBillsCountTv;
    @BindView(R.id.bills_layout)
    LinearLayout        mBillsLayout;
    @BindView(R.id.bills_year_tv_data)
    TextView            mBillsYearTvData;


    public static final String yearPrefix = "20";
    /**
     * Static so BillsFragment can read them as its fallback query before any BillEventBean
     * arrives; month is 1-based.
     */
    public static int year;
    public static int month;

    private Context                        context;

    private BillsFragment billsFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_bills;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.bills_activity_title));
        initViews();
        // Injection must follow initViews, because the module is given billsFragment, which is
        // still null until initViews creates it.
        getApiServiceComponent().billsComponent(new BillsModule(billsFragment)).inject(this);
    }

    @Inject
    BillsPresenter presenter;

    private PopupWindow popupWindow;
    private SparseArray<String> dateLabels;
    private Calendar        calendar;

    private void initViews() {
        context = this;
        dateLabels = new SparseArray<>();
        // The fragment is created and added here, before the intent check below posts an event
        // meant for it.
        billsFragment = BillsFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, billsFragment,R.id.container_bills,billsFragment.TAG);
        mBillsMouthTv.setOnClickListener(this);
        mBillsCountTv.setOnClickListener(this);
        calendar = Calendar.getInstance();
        mBillsYearTvData.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a raw value of 2 is stored as month 3.
        month=calendar.get(Calendar.MONTH) + 1;
        mBillsMouthTv.setText(year+"年"+month+"月");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // selectedDate presets the picker when the month label is tapped.
        selectedDate = format.format(calendar.getTime());
        initDatePicker();
        //传入了指定月份（yyyy-MM）时改用该月份
        Intent intent = getIntent();
        // This local shadows the static month field, which is why the assignments below use
        // this.month.
        String month = intent.getStringExtra("month");
        if(!TextUtils.isEmpty(month)){
            // The extra is split on '-'. A value with no '-' puts index 1 out of bounds, and
            // non-digit parts throw NumberFormatException.
            year=Integer.parseInt(month.split("-")[0]);
            this.month=Integer.parseInt(month.split("-")[1]);
            selectedDate=month;
            mBillsMouthTv.setText(year+"年"+this.month+"月");
            // Tells the fragment to reload both the list and the month total for the month from
            // the extra.
            EventBus.getDefault().post(new BillEventBean(""+year,""+this.month));
        }
    }

    private DateTimePicker datePicker;
    private String selectedDate;

    private void initDatePicker() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currDate = format.format(now);
        datePicker = new DateTimePicker(this, new DateTimePicker.DateTimeCallback() {
            @Override
            public void onDateTimeSelected(Calendar calendar) {
                // A pick rewrites the shared year and month, the preset date and the label, then
                // posts the event so the fragment reloads.
                year=calendar.get(Calendar.YEAR);
                month=calendar.get(Calendar.MONTH) + 1;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                selectedDate = format.format(calendar.getTime());
                mBillsMouthTv.setText(year+"年"+month+"月");
                EventBus.getDefault().post(new BillEventBean(""+year,""+month));
            }
        }, "1970-01-01 00:00", currDate);//可选范围
        datePicker.setDisplayOptions(false, false);
        datePicker.setLoopEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bills_mouth_tv:
                // Opens the picker at the last chosen date.
                datePicker.show(selectedDate);
                break;
            case R.id.bills_count_tv:
                Bundle bundle = new Bundle();
                // Passes the currently shown year and 1-based month to the current-month screen.
                bundle.putInt("month",month);
                bundle.putInt("year",year);
                startOtherActivity("mutone://dl/curent_month",bundle);
                break;
        }
    }

    private void pickDateFromServer() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String currentDate = dateFormat.format(calendar.getTime());
        new DatePickerHelper2(this, currentDate).show(currentDate, new DatePickerHelper2.Callback() {
            @Override
            public void onDateSelected(String yyyyMmDd) {
                //选择了时间后的回调
                if (!TextUtils.isEmpty(yyyyMmDd)) {
                    if (yyyyMmDd.length() >= 8) {
                        try {
                            year=Integer.parseInt(yyyyMmDd.substring(0,4));
                            month= Integer.parseInt(yyyyMmDd.substring(5,7));
                            mBillsMouthTv.setText(year+"年"+month+"月");
                            EventBus.getDefault().post(new BillEventBean(""+year,""+month));
                        } catch (Exception e) {

                        }

                    }
                }
            }
        });
    }

    @Override
    public void onError(int errorCode, String message) {
        // Used by the fragment's error path to show the error code and message.
        showSnackBarTip(errorCode,message);
    }

    @Override
    public void onTransition(int containerId, String url, Bundle savedInstanceState) {
        // The fragment routes its item-detail navigation through here.
        startOtherActivity(url,savedInstanceState);
    }
}
