/*
 * Loads one page of meal records of a given type and passes it to the view as an ArrayList.
 * getOrderList shows the loading indicator on subscribe, hides it when the request ends and sends
 * either the list or the error to the view; the subscription lives in HttpDelegate until
 * unBindPresent clears it. setupPresenter, run by injection after construction, links the view to
 * this presenter.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal ticket records list.
 */
public class BenefitFoodOrderPresenter extends HttpDelegate implements BenefitFoodOrderContract.ContractPresenter {

    /**
     * Every request asks for this many rows; for example getOrderList(3, type) sends PageIndex 3
     * and PageSize 20.
     */
    private static final int PAGE_SIZE = 20;

    private final BenefitFoodOrderContract.BenefitFoodOrderView mIView;
    private final BenefitFoodOrderApiService mApiService;

    @Inject
    public BenefitFoodOrderPresenter(@NonNull BenefitFoodOrderContract.BenefitFoodOrderView view,
                                     BenefitFoodOrderApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getOrderList(int page, int type) {
        // page and type go to the server unchanged; no range check is made here.
        addSubscription(mApiService.getOrders(page, PAGE_SIZE, type)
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
                .subscribe(new ResultSubscriber<List<BenefitFoodOrderBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<BenefitFoodOrderBean> data) {
                        // A null list becomes an empty ArrayList, and a non-null one is copied,
                        // because showData takes an ArrayList and the view then holds its own
                        // list.
                        mIView.showData(data == null ? new ArrayList<BenefitFoodOrderBean>() : new ArrayList<>(data));
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
