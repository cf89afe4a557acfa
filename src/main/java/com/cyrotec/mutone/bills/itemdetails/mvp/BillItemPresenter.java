/*
 * Loads one bill through BillsApiService and drives the view's loading indicator, its result and
 * its error. Dagger passes in the view and the service, then calls setupPresenter so that the view
 * gets this presenter. Each loadBillItem call adds its subscription through
 * HttpDelegate.addSubscription, and unBindPresent calls onUnSubscribe to release them.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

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
 * Loads one bill (by its bill number) for BillItemFragment.
 */
public class BillItemPresenter extends HttpDelegate implements BillItemContract.BillItemContractPresenter {

    private final BillItemContract.BillItemContractView mIView;
    private final BillsApiService mBillsApiService;

    @Inject
    public BillItemPresenter(@NonNull BillItemContract.BillItemContractView view, BillsApiService billsApiService) {
        // A null view fails at construction; the service is stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mBillsApiService = billsApiService;
    }

    /**
     * Method injection runs after the constructor, so setPresenter receives a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadBillItem(String token, String commBill) {
        addSubscription(mBillsApiService.getBillItem(token, commBill)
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
                        mIView.showBillItem((BillItemBean) data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
