/*
 * Dagger calls the constructor with the view and API service, then calls setupPresenter, which
 * hands this presenter to the view. getOpenToken wraps the API observable, sends errors to
 * onLoadFail, and passes data cast to OpenTokenBean to getOpenTokenSuccess. Each subscription goes
 * through addSubscription and is released in unBindPresent.
 */
package com.cyrotec.mutone.home.managetone.managetone.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.managetone.managetone.api.ManageApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ManagePresenter  extends HttpDelegate implements ManageContract.Presenter {

    private ManageApiService mApiService;

    ManageContract.IView iView;

    @Inject
    public ManagePresenter(@NonNull ManageContract.IView view, ManageApiService mApiService) {
        this.mApiService = mApiService;
        this.iView = view;
    }

    /**
     * Runs as member injection after the constructor, so the view receives the presenter only once
     * both fields are set.
     */
    @Inject
    void setupPresenter(){
        iView.setPresenter(this);
    }
    @Override
    public void getData(String token) {

    }

    @Override
    public void getOpenToken(String token ,String loginId) {
        addSubscription(mApiService.getOpenToken(token,loginId)

                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        iView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The cast assumes the API emits an OpenTokenBean; any other type throws a
                        // ClassCastException here.
                        OpenTokenBean opentokenbean = (OpenTokenBean) data;
                        iView.getOpenTokenSuccess(opentokenbean);
                    }
                }));

    }

    @Override
    public void unBindPresent() {
        // Releases, through onUnSubscribe, the subscriptions registered with addSubscription.
        onUnSubscribe();
    }
}
