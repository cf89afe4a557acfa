/*
 * Turns the login form map into a JSON body, posts it through LoginApiService.loginV4 and reports
 * to the LoginContractIView. The view gets showLoading on subscribe and hideLoading when the
 * request ends either way. It then gets onLoginV4Success with the tokens or onLoadFail with the
 * error. The view receives this presenter through setupPresenter after construction, and
 * unBindPresent calls the inherited onUnSubscribe.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.utils.validation.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Sends the login form to the v4 login interface, as BackService does when it logs in again.
 */
public class LoginPresenter extends HttpDelegate implements LoginContract.LoginPresenter {

    private final LoginContract.LoginContractIView mIView;
    private final LoginApiService mLoginApiService;

    @Inject
    public LoginPresenter(@NonNull LoginContract.LoginContractIView view, LoginApiService loginApiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mLoginApiService = loginApiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void login(HashMap<String, String> params) {
        // Values are read from params under the form's own key names, so mutoneversion goes out as
        // mtVersion and uniquecode as phoneUniqueCode. A key missing from params gives null, which
        // Gson's default settings leave out of the JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("employeeCode", params.get("employeeCode"));
        map.put("password", params.get("password"));
        map.put("companyCode", params.get("companyCode"));
        map.put("validCode", "");
        map.put("encryCode", "");
        map.put("mtVersion", params.get("mutoneversion"));
        // phoneOS is put as the Integer 1, so it is written as a JSON number, not a string.
        map.put("phoneOS", 1);
        // The system version and phone model come from the device through AppUtils, not from
        // params.
        map.put("phoneSysVersion", AppUtils.getSystemVersion());
        map.put("phoneSysName", AppUtils.getPhoneModel());
        map.put("phoneUniqueCode", params.get("uniquecode"));
        // HashMap order is unspecified, so the key order in the JSON may differ from the order of
        // these puts.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));

        // doOnSubscribe comes before subscribeOn(mainThread), so showLoading runs on the main
        // thread. doOnTerminate fires on both completion and error, so hideLoading follows success
        // and failure alike, but it does not fire on unsubscribe.
        addSubscription(mLoginApiService.loginV4("application/json", body)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<LoginV4Bean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Because doOnTerminate runs first, hideLoading has already been called by
                        // the time onLoadFail receives the ErrorBean.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LoginV4Bean loginV4Bean) {
                        // The LoginV4Bean carrying both tokens goes to onLoginV4Success.
                        mIView.onLoginV4Success(loginV4Bean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
