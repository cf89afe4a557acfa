/*
 * Hosts the monthly bill screen. It reads year and month from the intent extras and creates a
 * CurentMonthFragment. It adds that fragment to the container, then builds the Dagger component
 * with a module wrapping the fragment and injects the presenter. The toolbar's right image opens a
 * month picker; a picked month is posted on EventBus as a CurentEventBean, which the fragment
 * subscribes to and reloads on, and the title is updated. As DataErrDelegate, the activity shows
 * errors reported by the fragment in a snackbar.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.bills.current_month_bill.di.CurentMonthModule;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentEventBean;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthBillPresenter;
import com.cyrotec.mutone.bills.itemdetails.BillItemFragment;
import com.cyrotec.mutone.utils.date.DatePickerHelper;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;
import com.cyrotec.mutone.utils.img.OnDatePickedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CurentMonthBillActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

    /**
     * Holds a 1-based month, shown as is in the title and lowered by one for the picker and
     * Calendar.
     */
    private int month;
    private int year;
    private CurentMonthFragment monthFragment;
    private Context context;

    @Inject
    CurentMonthBillPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // This must come first, because it creates monthFragment; the next two lines would
        // otherwise add and wrap a null fragment.
        initToolbar();

        ActivityUtils.addFragmentToActivity(mFragmentManager, monthFragment, R.id.container, BillItemFragment.TAG);

        // The module is built around the fragment already created, and inject fills the presenter
        // field.
        getApiServiceComponent().curentMonthComponent(new CurentMonthModule(monthFragment)).inject(this);
    }

    private void initToolbar() {
        context = this;
        // getExtras() must not be null; a missing "month" or "year" key makes getInt return 0.
        month = this.getIntent().getExtras().getInt("month");
        year = this.getIntent().getExtras().getInt("year");

        monthFragment = CurentMonthFragment.newInstance(year,month);

        setTitleCenter(year + "年" + month + "月账单");

        imageRight.setImageResource(R.mipmap.bill_data_bg);
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets a 0-based month (month - 1) and day 1. The values it hands back
                // are stored and shown unchanged.
                DatePickerHelper.getInstance().showDatePicker(context, year, month - 1, 1, new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month) {
                        // The event is posted before the fields and title change. The fragment's
                        // POSTING subscriber runs during this call and parses the strings back
                        // into ints.
                        EventBus.getDefault().post(new CurentEventBean(String.valueOf(year), String.valueOf(month)));
                        CurentMonthBillActivity.this.year = year;
                        CurentMonthBillActivity.this.month = month;
                        CurentMonthBillActivity.this.setTitleCenter(CurentMonthBillActivity.this.year + "年" + CurentMonthBillActivity.this.month + "月账单");
                    }
                });
            }
        });
    }

    private void syncDateFromServer() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence month - 1.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.YEAR, year);

        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());

        DatePickerHelper2 DatePickerHelper2 = new DatePickerHelper2(this, currentDate);
        DatePickerHelper2.loadDate(currentDate, new DatePickerHelper2.Callback() {
            @Override
            public void onResult(String dateStr) {
                if (!TextUtils.isEmpty(dateStr)) {
                    // Year is read from characters 0–3 and month from 5–6, so the string must
                    // start in a year-dash-month layout. A parse failure leaves the fields
                    // unchanged and posts no event.
                    if (dateStr.length() >= 8) {
                        try {
                            year = Integer.parseInt(dateStr.substring(0, 4));

                            month = Integer.parseInt(dateStr.substring(5, 7));
                            // This title uses the bill_current_month_title resource with the month
                            // only, not the year-and-month form used elsewhere.
                            setTitleCenter(getString(R.string.bill_current_month_title, month + ""));


                            EventBus.getDefault().post(new CurentEventBean(String.valueOf(year), String.valueOf(month)));
                        } catch (Exception e) {

                        }
                    }
                }
            }

        });
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The fragment's onLoadFail reaches this through DataErrDelegate.
        showSnackBarTip(errCode, errMsg);
    }
}
