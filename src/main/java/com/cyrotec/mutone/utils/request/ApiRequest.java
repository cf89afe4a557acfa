/*
 * Asks the server whether the logged-in user holds a permission and reports each step of that
 * single request to a RequestCallback. checkPermission creates PermissionApi from the
 * application's shared Retrofit and composes the call with SchedulersCompat's transformer. It adds
 * start and end notifications around the call, and ResultSubscriber then splits the unwrapped
 * answer into onError and onData.
 */
package com.cyrotec.mutone.utils.request;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import rx.functions.Action0;

/**
 * Small one-off requests: whether the logged-in user holds a permission
 * (api/v4/Account/CheckPermission, for instance "MessageNotices.NoticeContent.Add").
 */
public class ApiRequest {

    /**
     * Retrofit interface for the check. The code is sent as the query parameter permissionCode,
     * and the answer is a Boolean wrapped in LowerCaseProtocolV4.
     */
    interface PermissionApi {
        @GET("api/v4/Account/CheckPermission")
        Observable<LowerCaseProtocolV4<Boolean>> checkPermission(@Query("permissionCode") String permissionCode);
    }

    public interface RequestCallback {
        void onRequestStart();

        void onRequestEnd();

        void onRequestError(ErrorBean errorBean);

        void onPermissionResult(boolean isPermission);
    }

    /**
     * onRequestStart fires when the subscription is made. onRequestEnd fires from doOnTerminate,
     * whose action runs just before the terminal onCompleted or onError reaches the subscriber.
     */
    public static void checkPermission(String permissionCode, final RequestCallback callback) {
        FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(PermissionApi.class)
                .checkPermission(permissionCode)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        callback.onRequestStart();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        callback.onRequestEnd();
                    }
                })
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        callback.onRequestError(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        // A null body counts as no permission, because Boolean.TRUE.equals(null)
                        // is false; only an explicit true grants it.
                        callback.onPermissionResult(Boolean.TRUE.equals(data));
                    }
                });
    }
}
