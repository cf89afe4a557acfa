/*
 * Loads approval details and submits approve or reject decisions through AdminApprovalApi with
 * RxJava. Every method builds one chain, applies the shared IO scheduling, forwards errors to
 * onLoadFail and results to one success callback on the view. Each chain is registered with
 * addSubscription, and unBindPresent hands teardown to HttpDelegate.onUnSubscribe. The three load
 * methods only hide the loading view when they end. The two submit methods show it on subscribe
 * and call hidePostLoading when they end. Dagger builds the instance and then calls
 * setupPresenter, which registers it with the view.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 管理员审批详情Present
 *
 */

public class AdminApprovalDetailPresent extends HttpDelegate implements AdminApprovalDetailContract.Presenter {

    /**
     * The view that receives every result and loading callback.
     */
    private final AdminApprovalDetailContract.IView mIView;
    private final AdminApprovalApi mApiService;


    @Inject
    public AdminApprovalDetailPresent(@NonNull AdminApprovalDetailContract.IView mIView, AdminApprovalApi adminApprovalApi) {
        this.mIView = mIView;
        this.mApiService = adminApprovalApi;
    }

    /**
     * Dagger calls this after the constructor, so the view gets a fully built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    /**
     * Passes teardown to the delegate that holds the subscriptions added by the methods below.
     */
    @Override
    public void unBindPresent() {
        super.onUnSubscribe();
    }

    /**
     * The argument is passed unchanged to getTripDetail.
     */
    @Override
    public void refreshData(String link) {
        addSubscription(mApiService.getTripDetail(link)
                .compose(SchedulersCompat.<AppTripDetailBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // In RxJava 1 this runs on both completion and error, so loading is hidden
                    // whichever way the request ends.
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<AppTripDetailBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // The error is passed on as given; nothing is retried.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(AppTripDetailBean appTripDetailBean) {
                        mIView.refreshSuccess(appTripDetailBean);
                    }
                }));
    }

    @Override
    public void getPunchcardData(String url) {
        // The argument is passed unchanged to getPunchcardDetail.
        addSubscription(mApiService.getPunchcardDetail(url)
                .compose(SchedulersCompat.<PunchcardDetailBean2>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<PunchcardDetailBean2>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(PunchcardDetailBean2 punchcardDetailBean2) {
                        // Serializes the whole response with Gson just to log it, under the
                        // "AdminApproval" tag.
                        Log.d("AdminApproval","json="+new Gson().toJson(punchcardDetailBean2));
                        mIView.getPunchcardSuccess(punchcardDetailBean2);
                    }
                }));
    }


    @Override
    public void adminApprove(int istrue, String comments) {
        // The body is a one-key JSON object, for example comments "ok" gives {"comment":"ok"}.
        Map<String, String> maps = new HashMap<>();
        maps.put("comment", comments);
        String json = new Gson().toJson(maps);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        // istrue is turned into a string for the call, for example 1 becomes "1".
        addSubscription(mApiService.approve(istrue+"",jsonBody)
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object applyResultBean) {
                        // The response content is ignored; only success is reported, with a fixed
                        // message.
                        mIView.aggreeApplySuccess("提交成功");
                    }
                }));
    }

    @Override
    public void adminReject(String eapId, String comments) {
        Map<String, String> maps = new HashMap<>();
        maps.put("comment", comments);
        String json = new Gson().toJson(maps);
        // Built the same way as in adminApprove, giving {"comment": comments} sent with a JSON
        // content type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        // Rejection passes eapId as given, with no conversion.
        addSubscription(mApiService.reject(eapId,jsonBody)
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
                        mIView.hidePostLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object applyResultBean) {
                        // Uses the same view callback and message as approval, so the view cannot
                        // tell the two apart.
                        mIView.aggreeApplySuccess("提交成功");
                    }
                }));
    }

    @Override
    public void appLeaveDetailRefreshData(String url) {
        // The argument is passed unchanged to getLeaveDetail, and the result goes to
        // appLeaveDetailRefreshDataSuccess.
        addSubscription(mApiService.getLeaveDetail(url)
                .compose(SchedulersCompat.<AppLeaveDetailBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<AppLeaveDetailBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(AppLeaveDetailBean appTripDetailBean) {
                        mIView.appLeaveDetailRefreshDataSuccess(appTripDetailBean);
                    }
                }));
    }


}
