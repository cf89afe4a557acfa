/*
 * Forwards a post to a space and subject with the user's message. transmit turns its four fields
 * into a JSON body and sends it through TransmitApiService with the token as a query value. It
 * shows the loading indicator on subscribe and hides it on completion or error. The returned
 * string then goes to onTransmitSuccess, or the ErrorBean goes to onLoadFail. unBindPresent calls
 * the inherited onUnSubscribe for requests added by addSubscription.
 */
package com.cyrotec.mutone.zone.transmit.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.transmit.api.TransmitApiService;
import com.google.gson.Gson;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Forwards a post with the user's message.
 */
public class TransmitPresenter extends HttpDelegate implements TransmitContract.Presenter {

    private final TransmitContract.TransmitView mView;
    private final TransmitApiService mApiService;

    @Inject
    public TransmitPresenter(@NonNull TransmitContract.TransmitView view, TransmitApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void transmit(String contentType, String token, String id, String spaceId, String subjectId, String content) {
        // Gson writes these pairs as one JSON object, for example
        // {"Id":"7","SpaceId":"2","SubjectId":"5","Content":"hi"}. HashMap guarantees no key
        // order, and with default settings Gson leaves out any entry whose value is null.
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        params.put("SpaceId", spaceId);
        params.put("SubjectId", subjectId);
        params.put("Content", content);
        // The same contentType string sets the body's media type and is also sent as the
        // Content-Type header, so the two agree. MediaType.parse returns null for a string it
        // cannot parse.
        RequestBody body = RequestBody.create(MediaType.parse(contentType), new Gson().toJson(params));
        addSubscription(mApiService.transmit(contentType, token, body)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onTransmitSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
