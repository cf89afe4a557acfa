/*
 * Serves the person tab. loadMenu starts two independent requests, one for the menu items and one
 * for the switches. loadAvatar reads the head picture, while uploadAvatar and logout send JSON
 * bodies built by json and show a loading indicator through withLoading. Dagger builds the
 * presenter with the view and the API service, then calls setupPresenter. Every request goes to
 * addSubscription of HttpDelegate, and unBindPresent calls onUnSubscribe.
 */
package com.cyrotec.mutone.home.person.person.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.person.person.api.PersonApiService;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the person tab's menu with its switches, the head picture, uploads a new one and logs out.
 */
public class PersonPresenter extends HttpDelegate implements PersonContract.Presenter {

    /**
     * Used as the Content-Type header, and with a UTF-8 charset appended, as the media type of
     * every JSON body.
     */
    private static final String JSON = "application/json";

    private final PersonContract.PersonContractIView mIView;
    private final PersonApiService mApiService;

    @Inject
    public PersonPresenter(@NonNull PersonContract.PersonContractIView view, PersonApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls injected methods after construction, so the view receives a finished presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadMenu(String menuId) {
        // Neither request shows the loading indicator, and they are not ordered: the switches may
        // arrive before or after the menu.
        addSubscription(mApiService.getMenuItems(menuId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AuditingItemBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The view first learns that the menu is empty, then receives the error.
                        mIView.showEmptyMenu();
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AuditingItemBean> data) {
                        mIView.onMenuLoaded(data);
                    }
                }));
        addSubscription(mApiService.getSwitches()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<PersonDataBean>>() {
                    // If the switches fail to load, updateSwitches is simply not called and no
                    // error reaches the view.
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(List<PersonDataBean> data) {
                        mIView.updateSwitches(data);
                    }
                }));
    }

    @Override
    public void loadAvatar() {
        addSubscription(mApiService.getHeadImage()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    // Errors are dropped; showAvatar is called only on success.
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(String data) {
                        // A null address becomes "", so the view never receives null.
                        mIView.showAvatar(data == null ? "" : data);
                    }
                }));
    }

    @Override
    public void uploadAvatar(String token, String timestamp, String imageBase64) {
        // The body comes out as {"timestamp":…,"image":…}, with the keys in that order.
        addSubscription(withLoading(mApiService.uploadHeadImage(JSON, json("timestamp", timestamp, "image", imageBase64)))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The upload handler receives only the error text from getErrMessage,
                        // while the general handler receives the whole ErrorBean.
                        mIView.onUploadFailed(errorBean.getErrMessage());
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onUploadSuccess(data);
                    }
                }));
    }

    @Override
    public void logout(String token, String clientId) {
        // With clientId "c1" the body is {"clientId":"c1"}. The view's onLogout runs only when the
        // request succeeds.
        addSubscription(withLoading(mApiService.logout(JSON, json("clientId", clientId)))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.onLogout();
                    }
                }));
    }

    /**
     * Takes names and values in turn: json("a","1","b","2") yields {"a":"1","b":"2"}. The
     * LinkedHashMap keeps the given key order, and a repeated name keeps its last value. An odd
     * number of arguments throws ArrayIndexOutOfBoundsException at i + 1.
     */
    private static RequestBody json(String... namesAndValues) {
        Map<String, String> body = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse(JSON + ";charset=UTF-8"), new Gson().toJson(body));
    }

    /**
     * Adds the threading from SchedulersCompat and the loading indicator. Because
     * subscribeOn(mainThread) follows doOnSubscribe, showLoading runs on the main thread, and
     * doOnTerminate hides the indicator after success or error.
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

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
