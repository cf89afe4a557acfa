/*
 * Requests one month's bill summary and hands it to the view. Dagger builds it with the view and
 * BillsApiService, then calls setupPresenter, so the view is given this presenter after both
 * fields are set. getMonthBill registers its subscription with addSubscription, and unBindPresent
 * calls onUnSubscribe from the same base class.
 */
package com.cyrotec.mutone.bills.current_month_bill.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.bills.api.BillsApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the summary of one month's bill for CurentMonthFragment.
 */
public class CurentMonthBillPresenter extends HttpDelegate implements CurentMonthContract.Presenter {

    private final CurentMonthContract.View mIView;
    private final BillsApiService mBillsApiService;

    @Inject
    public CurentMonthBillPresenter(@NonNull CurentMonthContract.View view, BillsApiService billsApiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mBillsApiService = billsApiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getMonthBill(int year, int month) {
        addSubscription(mBillsApiService.getMonthBill(year, month)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        // The subscriber is typed Object, so this cast relies on the API emitting
                        // the MonthBillBean that getMonthBill declares.
                        mIView.showMonthBill((MonthBillBean) data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
