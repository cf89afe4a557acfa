/*
 * Drives the card activation screen. Each public method starts one request on the injected
 * CardActivationService and sends every failure to onLoadFail and the data to a view method chosen
 * per request. Dagger constructs it with the view and service, then calls setupPresenter so the
 * view gets this presenter back. All five requests are registered through the inherited
 * addSubscription, and unBindPresent hands over to onUnSubscribe. Only the two activation calls go
 * through withLoading; the three loads show no indicator.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the card activation screen.
 */
public class CardActivationPresenter extends HttpDelegate implements CardActivationContract.CardActivationPresenter {

    /**
     * Checked non-null in the constructor, so every callback below can dereference it without a
     * check.
     */
    private final CardActivationContract.CardActivationView mIView;
    private final CardActivationService mApiService;

    @Inject
    public CardActivationPresenter(@NonNull CardActivationContract.CardActivationView view, CardActivationService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this injection method after the constructor, through the members injector, and
     * this is where the view receives its presenter. An instance built with plain new skips it.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void requestProtocol(String cardNo) {
        // Loads the protocol for the given card number without a loading indicator.
        addSubscription(mApiService.getProtocol(cardNo)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CardProtocolResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CardProtocolResponseBean data) {
                        mIView.onProtocolLoaded(data);
                    }
                }));
    }

    @Override
    public void loadOwnCardInfo() {
        addSubscription(mApiService.getOwnCardInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CardActivationApplyBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CardActivationApplyBean data) {
                        mIView.onApplySuccess(data);
                    }
                }));
    }

    @Override
    public void loadRelations() {
        addSubscription(mApiService.getRelations()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<EnumBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<EnumBean> data) {
                        // A null list becomes an empty one, so showRelations never receives null.
                        mIView.showRelations(data == null ? new ArrayList<EnumBean>() : data);
                    }
                }));
    }

    @Override
    public void activateOwnCard(String token, String loginId) {
        // The Boolean payload is not inspected: any data callback leads to finishAfterSuccess,
        // even when the value is false.
        addSubscription(withLoading(mApiService.activateOwnCard(token, loginId))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.finishAfterSuccess();
                    }
                }));
    }

    @Override
    public void activateRelationCard(HashMap<String, Object> params, Map<String, RequestBody> fileMap) {
        // Sends the form params and the multipart file map in one request. As above, the Boolean
        // is ignored, but success goes to navigateAfterSuccess instead.
        addSubscription(withLoading(mApiService.activateRelationCard(params, fileMap))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.navigateAfterSuccess();
                    }
                }));
    }

    /**
     * doOnSubscribe sits above subscribeOn(mainThread), so in RxJava 1 showLoading runs on the
     * main thread when the request is subscribed. doOnTerminate calls dismissLoading after
     * completion or an error, but not when unBindPresent unsubscribes first.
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
                        mIView.dismissLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Counterpart of every addSubscription call above.
        onUnSubscribe();
    }
}
