/*
 * Sends password changes to the server and reports each outcome to the view. Every request builds
 * its body with json and wraps the call in withLoading, so the view shows and hides a loading
 * state. It is kept through addSubscription so that unBindPresent can drop it. Dagger calls the
 * constructor first and then setupPresenter, which registers the presenter with the view.
 * changePayPwd and modifyPayPwd send the same request to ModifyPayPassword and differ only in
 * which view callbacks receive the result.
 */
package com.cyrotec.mutone.home.person.changepwd.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdApiService;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Changes the login password, or sets or changes the pay password.
 */
public class ChangePwdPresent extends HttpDelegate implements ChangePayPwdContract.ChangePayPwdPresenter {

    /**
     * Used as the Content-Type header value, and also, with ";charset=UTF-8" added, as the media
     * type of the body.
     */
    private static final String JSON = "application/json";

    private final ChangePayPwdContract.ChangePayPwdView mIView;
    private final ChangePwdApiService mApiService;

    @Inject
    public ChangePwdPresent(@NonNull ChangePayPwdContract.ChangePayPwdView view, ChangePwdApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger runs this after the constructor, so the view gets its presenter only once both final
     * fields are set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void changeLoginPwd(String oldPassword, String newPassword) {
        addSubscription(withLoading(mApiService.changeLoginPassword(JSON, json("oldPassword", oldPassword, "newPassword", newPassword)))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onLoginPwdChanged(data);
                    }
                }));
    }

    @Override
    public void changePayPwd(String token, String timestamp, String newPayPassword, String oldPayPassword) {
        // The token argument is not put in the body, and the timestamp is sent as rad. Success
        // goes to onPayPwdChanged, and a failure goes only to onLoadFail.
        addSubscription(withLoading(mApiService.modifyPayPassword(JSON, json("rad", timestamp, "newPayPassword", newPayPassword,
                "oldPayPassword", oldPayPassword)))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onPayPwdChanged(data);
                    }
                }));
    }

    /**
     * The request is identical to changePayPwd. The results go to the callbacks of the pay
     * password grid instead: onModifySuccess, and onPwdError on failure.
     */
    @Override
    public void modifyPayPwd(String token, String timestamp, String newPayPassword, String oldPayPassword) {
        addSubscription(withLoading(mApiService.modifyPayPassword(JSON, json("rad", timestamp, "newPayPassword", newPayPassword,
                "oldPayPassword", oldPayPassword)))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The view first gets the error text for its own display, then the shared
                        // load-failure handling.
                        mIView.onPwdError(errorBean.getErrMessage());
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onModifySuccess(data);
                    }
                }));
    }

    /**
     * Reads the arguments in pairs as name, value, name, value. LinkedHashMap keeps their order,
     * so json("oldPassword","a","newPassword","b") yields {"oldPassword":"a","newPassword":"b"}.
     * An odd count throws ArrayIndexOutOfBoundsException at the last name. A repeated name keeps
     * its first position but takes the later value.
     */
    private static RequestBody json(String... namesAndValues) {
        Map<String, String> body = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse(JSON + ";charset=UTF-8"), new Gson().toJson(body));
    }

    /**
     * The io schedulers are applied first. Because subscribeOn(mainThread) comes after
     * doOnSubscribe, showLoading runs on the main thread when the request is subscribed.
     * doOnTerminate calls hideLoading after either completion or error.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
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
                });
    }

    /**
     * Passes to onUnSubscribe of HttpDelegate to drop the subscriptions that the requests added.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
