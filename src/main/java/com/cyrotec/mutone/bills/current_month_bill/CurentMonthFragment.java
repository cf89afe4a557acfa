/*
 * Shows one month's bill: ticket and cash totals plus a detail list, or a no-data view. Year and
 * month live in static fields set by newInstance and by EventBus events from the host's month
 * picker. onLogicPresenter inflates both stubs hidden and asks the presenter for the month. The
 * presenter then drives showLoading/hideLoading and showMonthBill, which toggles between the two
 * views. EventBus registration runs from onAttach to onDetachView, and load failures go to the
 * host's DataErrDelegate.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.bills.current_month_bill.adapter.MonthBillAdapter;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentEventBean;
import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthContract;
import com.cyrotec.mutone.bills.current_month_bill.mvp.MonthBillBean;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurentMonthFragment extends BaseLoadDataHttpFragment implements CurentMonthContract.View {

    public final static String TAG = CurentMonthFragment.class.getSimpleName();

    @BindView(R.id.month_bill_id)
    ViewStub mViewStub;
    @BindView(R.id.no_data_id)
    ViewStub mNotDataViewStub;

    private CurentMonthContract.Presenter presenter;
    private View contentView, emptyView;
    /**
     * These are static, so every instance shares them, and the last newInstance or event wins. The
     * Bundle carries neither value.
     */
    private static int year;
    private static int month;

    @Override
    public void setPresenter(@NonNull CurentMonthContract.Presenter presenter) {
        attachPresenter(presenter);
    }

    public static CurentMonthFragment newInstance(int selectedYear, int selectedMonth) {
        year = selectedYear;
        month = selectedMonth;
        Bundle args = new Bundle();

        CurentMonthFragment fragment = new CurentMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement DataErrDelegate; otherwise attaching throws a RuntimeException.
        if (!(context instanceof DataErrDelegate)) {
            throw new RuntimeException(context.toString() + " must implement DataErrDelegate");
        }

        mDataErrDelegate = (DataErrDelegate) context;

        // Registers with EventBus here and unregisters in onDetachView. EventBus throws if the
        // same subscriber registers twice while still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bill_current_month;
    }

    @Override
    public void onLogicPresenter() {
        // A ViewStub can be inflated only once; a second call throws IllegalStateException, so
        // this must run once per view hierarchy.
        contentView = mViewStub.inflate();
        emptyView = mNotDataViewStub.inflate();
        // neither shows until showMonthBill knows whether the month has a bill
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // The presenter must already be set through setPresenter, or this throws a
        // NullPointerException.
        presenter.getMonthBill(year, month);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(CurentEventBean data) {
        if (data != null) {
            // parseInt throws NumberFormatException on non-numeric text; the activity always sends
            // String.valueOf of ints.
            year = Integer.parseInt(data.getYear());
            month = Integer.parseInt(data.getMonth());
            // With ThreadMode.POSTING this runs on the posting thread, here the picker callback in
            // the activity.
            presenter.getMonthBill(year, month);
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.show();
        }

        // The dialog is only shown when the bar is missing or not visible.
        if (mLoadingProgressBar == null || !mLoadingProgressBar.isShown()) {
            // isShown is false when the bar or any ancestor is not visible, so the dialog covers
            // that case too.
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingProgressBar != null && mLoadingProgressBar.isShown()) {
            mLoadingProgressBar.hide();
        }

        // Dismissed even if the dialog was never shown.
        dismiss();
    }

    @Override
    public void showMonthBill(MonthBillBean datas) {

        // A null bean, a null list and an empty list all count as no bill.
        if (datas == null || datas.getList() == null || datas.getList().size() <= 0) {
            if (contentView.isShown()) {
                contentView.setVisibility(View.GONE);
            }

            if (!emptyView.isShown()) {
                emptyView.setVisibility(View.VISIBLE);
                TextView tipTV = (TextView) emptyView.findViewById(R.id.content_txt);
                // The tip text is set only when switching into the empty state.
                tipTV.setText(R.string.no_data_show_message);
            }
        } else {
            // When switching from empty to content, the empty view is hidden.
            if (emptyView.isShown()) {
                emptyView.setVisibility(View.GONE);
            }

            if (!contentView.isShown()) {
                contentView.setVisibility(View.VISIBLE);
            }

            // Rebinds on every load, creating a new MonthBillAdapter each time.
            bindBillSummary(contentView, datas);
        }
    }

    private void bindBillSummary(View view, MonthBillBean datas) {
        TextView ticket_total = (TextView) view.findViewById(R.id.ticket_total);
        TextView cash_total = (TextView) view.findViewById(R.id.cash_total);
        ListView detailTextTV = (ListView) view.findViewById(R.id.detail_recycleView);
        MonthBillAdapter adapter = new MonthBillAdapter(getActivity(), datas);
        detailTextTV.setAdapter(adapter);

        DecimalFormat df = new DecimalFormat("######0.00");
        // For example, a total of 12.5 shows as "¥12.50".
        ticket_total.setText("¥" + df.format(datas.getTotalTicketAmount()));
        cash_total.setText("¥" + df.format(datas.getTotalCashAmount()));
    }

    public void attachPresenter(@NonNull CurentMonthContract.Presenter presenter) {

        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Assumes errorBean is non-null.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
