/*
 * Drives the missed-punch application screen: it fetches the month's count, runs the pre-submit
 * check and sends the application, either as one JSON body or as a map of parts that also holds
 * pictures. Each request is wrapped with SchedulersCompat.applyIoSchedulers, subscribed through a
 * ResultSubscriber and handed to addSubscription. A failure of any request goes to the view's
 * onLoadFail. Only the two submit paths show and hide the loading indicator; loading the count and
 * the check run without it.
 */
package com.cyrotec.mutone.punchcard.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.punchcard.api.PunchcardApiService;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action0;

/**
 * Presenter of the missed-punch application.
 */
public class PunchcardPresent extends HttpDelegate implements PunchcardContract.PunchcardContractPresenter {

    /**
     * Content type of the JSON body in submit and of the "data" part in submitWithPictures; both
     * serialize their map with Gson.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Bound once in the constructor; every result and every failure of this presenter is delivered
     * to this view.
     */
    private final PunchcardContract.PunchcardContractView mView;
    private final PunchcardApiService mApiService;

    /**
     * Dagger calls this constructor from PunchcardPresentFactory; setupPresenter runs only
     * afterwards, through members injection.
     */
    @Inject
    public PunchcardPresent(@NonNull PunchcardContract.PunchcardContractView view, PunchcardApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
    }

    /**
     * Runs after construction, so the view receives a fully built presenter;
     * PunchcardPresentMembersInjector is what calls it.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadPunchcardCount(String authorization, String date) {
        addSubscription(mApiService.getCount(authorization, date)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<PunchcardCount>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(PunchcardCount data) {
                        mView.onCountLoaded(data);
                    }
                }));
    }

    /**
     * authorization is final so the callback can hand the same value back to the view unchanged.
     */
    @Override
    public void checkSubmit(final String authorization, String eiId, String date, String reasonType) {
        addSubscription(mApiService.checkApply(authorization, eiId, date, reasonType)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<LowerCaseProtocolWholeV4<Object>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LowerCaseProtocolWholeV4<Object> data) {
                        // The server's sub-code picks the outcome: 0 means authorized, 1 means a
                        // warning the user must confirm, and any other value, say 3 with message
                        // m, becomes onLoadFail(new ErrorBean(3, m)).
                        if (data.getSubCode() == 0) {
                            mView.onAuthorized(authorization);
                        } else if (data.getSubCode() == 1) {
                            mView.onRequireConfirm(data.getSubMessage());
                        } else {
                            mView.onLoadFail(new ErrorBean(data.getSubCode(), data.getSubMessage()));
                        }
                    }
                }));
    }

    @Override
    public void submit(Map<String, Object> data) {
        // Gson turns the whole map into one JSON body; for example a map {a=1} is sent as {"a":1}.
        send(mApiService.apply(RequestBody.create(JSON, new Gson().toJson(data))));
    }

    @Override
    public void submitWithPictures(Map<String, Object> data, Map<String, RequestBody> pictures) {
        // LinkedHashMap keeps insertion order, so "data" is the first entry handed to
        // applyWithPictures, ahead of the pictures.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        parts.put("data", RequestBody.create(JSON, new Gson().toJson(data)));
        // Added after "data", so a picture entry keyed "data" would replace the JSON part.
        parts.putAll(pictures);
        send(mApiService.applyWithPictures(parts));
    }

    /**
     * Shared tail of both submit paths: showLoading when the subscription starts, hideLoading once
     * the request completes or fails, and the approval id delivered by onData goes to
     * onSubmitSuccess.
     */
    private void send(Observable<?> request) {
        addSubscription(request
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String approvalId) {
                        mView.onSubmitSuccess(approvalId);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Ends the presenter's work through HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }
}
