/*
 * Presenter for the F2 request form. Each of its four public calls passes one
 * FTwoRequestApiService request through withLoading, adds the subscription and hands the payload
 * to the matching FTwoRequestData callback. A failure in any call goes to onLoadFail through the
 * shared Result subscriber. The calls do not depend on each other, so the view chooses their
 * order, and every view call first checks mvpView for null.
 */
package com.cyrotec.mutone.ftwo.reguest.mvp;

import com.google.gson.Gson;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.ftwo.reguest.api.FTwoRequestApiService;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoGetWorkFlowMsgBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoInitialInfoBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoRequestBean;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoResponseBean;
import com.cyrotec.mutone.utils.param.ParamUtils;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the F2 form's defaults and workflow, uploads its files and files the form.
 */
public class FTwoRequestPresenter extends BasePresenter<FTwoRequestData> {
    private final FTwoRequestApiService mApiService;

    public FTwoRequestPresenter(FTwoRequestData view) {
        super(view);
        // The service comes from the application instance, so the application's API component must
        // exist before construction.
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(FTwoRequestApiService.class);
    }

    /**
     * The bean with the form's defaults reaches onInitialInfoLoaded.
     */
    public void loadInitialInfo(String authorization) {
        addSubscription(withLoading(mApiService.getInitialInfo(authorization))
                .subscribe(new Result<FTwoInitialInfoBean>() {
                    @Override
                    public void onData(FTwoInitialInfoBean data) {
                        if (mvpView != null) {
                            mvpView.onInitialInfoLoaded(data);
                        }
                    }
                }));
    }

    /**
     * aliCode is sent unchanged as the query parameter of the same name; the result goes to
     * onWorkFlowLoaded.
     */
    public void loadWorkFlowMsg(String authorization, String aliCode) {
        addSubscription(withLoading(mApiService.getWorkFlow(authorization, aliCode))
                .subscribe(new Result<FTwoGetWorkFlowMsgBean>() {
                    @Override
                    public void onData(FTwoGetWorkFlowMsgBean data) {
                        if (mvpView != null) {
                            mvpView.onWorkFlowLoaded(data);
                        }
                    }
                }));
    }

    /**
     * The annex list returned by the server goes to onAnnexListLoaded, and the view has to keep it
     * because this presenter stores nothing.
     */
    public void uploadFiles(String authorization, Map<String, RequestBody> files) {
        addSubscription(withLoading(mApiService.uploadFiles(authorization, files))
                .subscribe(new Result<List<AFourRequestBean.AnnexListBean>>() {
                    @Override
                    public void onData(List<AFourRequestBean.AnnexListBean> data) {
                        if (mvpView != null) {
                            mvpView.onAnnexListLoaded(data);
                        }
                    }
                }));
    }

    public void submit(String authorization, FTwoRequestBean requestBean) {
        // The bean is turned into JSON by a new Gson, and ParamUtils.buildParam wraps it into the
        // request body.
        addSubscription(withLoading(mApiService.submit(authorization, ParamUtils.buildParam(new Gson().toJson(requestBean))))
                .subscribe(new Result<FTwoResponseBean>() {
                    @Override
                    public void onData(FTwoResponseBean data) {
                        if (mvpView != null) {
                            // Only the id of the filed request reaches the view; the rest of
                            // FTwoResponseBean is dropped.
                            mvpView.onReady(data.getId());
                        }
                    }
                }));
    }

    /**
     * Shared by all four calls: it applies SchedulersCompat's IO transformer and adds the loading
     * callbacks, so each request shows and hides the same indicator.
     */
    private <R> Observable<Object> withLoading(Observable<R> request) {
        return request.compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Abstract subscriber shared by the four calls: it fixes error handling to onLoadFail and
     * leaves onData to each call. As an inner class it reads the presenter's mvpView when the
     * callback runs, not when the request was sent.
     */
    private abstract class Result<T> extends ResultSubscriber<T> {
        @Override
        public void onError(ErrorBean errorBean) {
            if (mvpView != null) {
                mvpView.onLoadFail(errorBean);
            }
        }
    }
}
