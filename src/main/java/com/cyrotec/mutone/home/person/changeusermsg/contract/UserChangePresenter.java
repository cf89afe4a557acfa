/*
 * Posts the given field map as JSON through UserChangeApiService. It tells the view when loading
 * starts and ends, then hands it either the server's description or the error. Dagger builds the
 * presenter and then calls setupPresenter to register it with the view. The request is kept
 * through addSubscription so that unBindPresent can drop it.
 */
package com.cyrotec.mutone.home.person.changeusermsg.contract;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;

import com.google.gson.Gson;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Sends the changed details of the user to the server.
 */
public class UserChangePresenter extends HttpDelegate implements UserChangeContract.Presenter {

    private final UserChangeContract.View2 mIView;
    private final UserChangeApiService mApiService;

    @Inject
    public UserChangePresenter(@NonNull UserChangeContract.View2 view, UserChangeApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submit(String authorization, HashMap<String, String> params) {
        // Gson writes the map as it is, so its keys become the JSON names: a map of plateNumber to
        // "A123" is sent as {"plateNumber":"A123"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        addSubscription(mApiService.updateUserInfo("application/json", body)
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
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onSubmitSuccess(data);
                    }
                }));
    }

    /**
     * Passes to onUnSubscribe of HttpDelegate to drop the request added in submit.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
