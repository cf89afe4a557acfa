/*
 * Runs the question-list request for its view and sends the result or error back to it. The view
 * receives this presenter through setupPresenter after construction. Each loadQuestions
 * subscription goes to HttpDelegate's addSubscription, and unBindPresent calls that base class's
 * onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the user's questions to customer service.
 */
public class QuestionPresenter extends HttpDelegate implements QuestionContract.ContractPresenter {

    private final QuestionContract.QuestionView mView;
    private final CustomerServiceApiService mApiService;

    @Inject
    public QuestionPresenter(@NonNull QuestionContract.QuestionView view, CustomerServiceApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // Runs during member injection, after the constructor, so the view gets a presenter whose
        // final fields are already set.
        mView.setPresenter(this);
    }

    @Override
    public void loadQuestions(String authorization, String timestamp, int pageIndex, int pageSize) {
        // All four arguments go to the request unchanged; the timestamp string becomes the rad
        // query parameter.
        addSubscription(mApiService.getQuestions(authorization, timestamp, pageIndex, pageSize)
                .compose(SchedulersCompat.<QuestionBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the Android main thread because the subscribeOn placed just
                        // below this doOnSubscribe governs where it executes.
                        mView.onStartLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires after both success and error, so loading is hidden
                        // either way; it does not fire if the subscription is unsubscribed first.
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<QuestionBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // onLoadFail comes from the BaseView side of the contract and receives
                        // ResultSubscriber's ErrorBean.
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(QuestionBean data) {
                        mView.showQuestions(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
