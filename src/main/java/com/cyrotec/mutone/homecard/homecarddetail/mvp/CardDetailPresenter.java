/*
 * Drives the card detail screen by turning each view request into one CardDetailApiService call.
 * Every failure goes to onLoadFail, and data goes to the matching show or delete callback. The
 * detail load and the delete use the caller's token. The two info loads call token(), which needs
 * the preferences field injected after construction. Only the detail load brackets its request
 * with showLoading and onLoadComplete, and every subscription is kept through the inherited
 * addSubscription.
 */
package com.cyrotec.mutone.homecard.homecarddetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.homecard.cardActivation.mvp.RelationShipBean;
import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the card detail screen; the rule and relationship requests carry the stored token.
 */
public class CardDetailPresenter extends HttpDelegate implements CardDetailContract.CardDetailPresenter {

    private final CardDetailContract.CardDetailView mIView;
    private final CardDetailApiService mApiService;

    /**
     * Field injection happens after the constructor returns, so this is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public CardDetailPresenter(@NonNull CardDetailContract.CardDetailView view, CardDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * The members injector calls this after setting mSharedPreferencesUtils, so the view only gets
     * a presenter whose token() works.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    /**
     * Reads the value stored under the key authorization, falling back to an empty string. The
     * cast expects that value to be a String.
     */
    private String token() {
        return (String) mSharedPreferencesUtils.get("authorization", "");
    }

    @Override
    public void loadCardDetail(String token, String welfareCardCode) {
        // doOnSubscribe above subscribeOn(mainThread) runs showLoading on the main thread at
        // subscription. doOnTerminate calls onLoadComplete after success or failure, but not after
        // an early unsubscribe.
        addSubscription(mApiService.getCardDetail(token, welfareCardCode)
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
                        mIView.onLoadComplete();
                    }
                })
                .subscribe(new ResultSubscriber<CardDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CardDetailBean data) {
                        mIView.showCardDetail(data);
                    }
                }));
    }

    @Override
    public void loadPersonalCardInfo() {
        // Uses the stored token instead of a caller-supplied one and shows no indicator.
        addSubscription(mApiService.getCardRule(token())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CardRuleResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CardRuleResponseBean data) {
                        mIView.showCardRule(data);
                    }
                }));
    }

    @Override
    public void loadRelatedCardInfo() {
        addSubscription(mApiService.getRelationShip(token())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RelationShipBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(RelationShipBean data) {
                        mIView.showRelationship(data);
                    }
                }));
    }

    @Override
    public void deleteCard(String token, String welfareCardCode) {
        // No indicator is shown. Any data callback counts as success, whatever the Boolean's
        // value.
        addSubscription(mApiService.deleteCard(token, welfareCardCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.onDeleteSuccess();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
