/*
 * Builds a JSON feedback request from a type, a text and a list of picture paths, posts it through
 * FeedBackApi and reports the outcome to its FeedBackContract.View. The view is passed to the
 * constructor but only gets this presenter later, in setupPresenter, which the members injector
 * runs once the object is built. submitFeedback passes each request to the inherited
 * addSubscription, and unBindPresent calls the inherited onUnSubscribe.
 */
package com.cyrotec.mutone.home.person.feedback.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Sends a feedback of a type, with the paths of its uploaded pictures.
 */
public class FeedBackPresenter extends HttpDelegate implements FeedBackContract.Presenter {

    private final FeedBackContract.View mIView;
    private final FeedBackApi mApi;

    @Inject
    public FeedBackPresenter(@NonNull FeedBackContract.View view, FeedBackApi api) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApi = api;
    }

    /**
     * Method injection runs after the constructor has finished, so the view is handed a fully
     * built presenter rather than a this that leaks out of the constructor.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submitFeedback(int feedbackType, String content, List<String> filePaths) {
        // LinkedHashMap keeps insertion order, so the keys come out as questionType, questionInfo,
        // fileList. For example, type 2, text "slow" and one path give
        // {"questionType":2,"questionInfo":"slow","fileList":["a.jpg"]}. With Gson's default
        // settings an entry whose value is null is left out.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("questionType", feedbackType);
        body.put("questionInfo", content);
        body.put("fileList", filePaths);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(body));
        // doOnSubscribe sits before subscribeOn(mainThread), so showSubmitting runs on the main
        // thread, where the view may be touched.
        addSubscription(mApi.submitFeedback("application/json", requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures are reported through the base view's onLoadFail with the
                        // ErrorBean.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        // The response string is dropped here, so the view only learns that the
                        // submit succeeded.
                        mIView.onSubmitSuccess();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
