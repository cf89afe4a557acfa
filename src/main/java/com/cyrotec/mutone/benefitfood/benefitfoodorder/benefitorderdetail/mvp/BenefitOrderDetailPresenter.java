/*
 * Loads one meal record detail and feeds it to the view. loadBillDetail starts the request, shows
 * the loading indicator on subscribe and hides it when the stream terminates, then sends either
 * the detail or the error to the view. Its subscription is held by HttpDelegate through
 * addSubscription until unBindPresent clears it.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal ticket record detail screen.
 */
public class BenefitOrderDetailPresenter extends HttpDelegate implements BenefitFoodOrderDetailContract.DetailPresenter {

    private final BenefitFoodOrderDetailContract.BenefitOrderDetailView mIView;
    private final BenefitOrderDetailApiService mApiService;

    @Inject
    public BenefitOrderDetailPresenter(@NonNull BenefitFoodOrderDetailContract.BenefitOrderDetailView view,
                                       BenefitOrderDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Invoked by the members injector after construction, which gives the view its presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadBillDetail(String billId) {
        // billId is passed unchanged as the TradeNo value; an empty or null id is not checked
        // here.
        addSubscription(mApiService.getDetail(billId)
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
                .subscribe(new ResultSubscriber<BenefitFoodOrderDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(BenefitFoodOrderDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
