/*
 * loadCities fetches cities and passes them to the view, activate posts the form and reports
 * success with the card type, and unBindPresent calls onUnSubscribe. Requests are registered
 * through addSubscription from HttpDelegate. The view is injected in the constructor and linked
 * back through setupPresenter, which Dagger calls after construction.
 */
package com.cyrotec.mutone.specialcoupons.activate.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the special coupon activation screen.
 */
public class ActivateCouponsPresenter extends HttpDelegate implements ActivateCouponsContract.ActivateCouponsContractPresenter {

    private final ActivateCouponsContract.ActivateCouponsContractIView mIView;
    private final ActivateCouponsApiService mApiService;

    @Inject
    public ActivateCouponsPresenter(@NonNull ActivateCouponsContract.ActivateCouponsContractIView view,
                                    ActivateCouponsApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this by method injection after the constructor returns, so the view receives a
     * fully built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCities() {
        // Unlike activate, this request shows no loading indicator.
        addSubscription(mApiService.getCities()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<ItemBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<ItemBean> data) {
                        // A null list becomes an empty one, so the view is never given null.
                        mIView.onCitiesLoaded(data == null ? new ArrayList<ItemBean>() : data);
                    }
                }));
    }

    @Override
    public void activate(final int cardType, String userCode, String name, String phone, String idCard, int parkCode) {
        // The subscribeOn(main thread) after doOnSubscribe makes showLoading run on the main
        // thread; dismissLoading runs on completion or error, not on cancellation.
        addSubscription(mApiService.activate(cardType, userCode, name, phone, idCard, parkCode)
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
                        mIView.dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        // Success is reported whenever data is delivered; the Boolean's value is
                        // not examined.
                        mIView.onActivateSuccess(cardType);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Called when the screen unbinds; it goes through HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }
}
