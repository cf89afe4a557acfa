/*
 * Loads the cards of one type for a login id and passes them, with that type's quotas, to the
 * view. Injection builds it with the view and service, then setupPresenter registers it with the
 * view. loadCards keeps its subscription through addSubscription so unBindPresent can cancel it.
 */
package com.cyrotec.mutone.homecard.marketCardList.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;
import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the market card list.
 */
public class CardListPresenter extends HttpDelegate implements CardListContract.CardListPresenterContract {

    private final CardListContract.CardListContractIView mIView;
    private final CardListApiService mApiService;

    @Inject
    public CardListPresenter(@NonNull CardListContract.CardListContractIView view, CardListApiService apiService) {
        // The view goes through Preconditions.checkNotNull because every callback uses it; the API
        // service is stored unchecked.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCards(int cardType, String loginId) {
        addSubscription(mApiService.getCards(cardType, loginId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before the request; the subscribeOn
                        // below sets the main thread for this callback.
                        mIView.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after success or error, so progress is hidden in both cases, but
                        // not when the request is cancelled first.
                        mIView.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<CardListBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CardListBean data) {
                        // Example: a reply with null data and two quotas shows an empty card list
                        // together with those two quotas.
                        mIView.showCardList(data.getData() == null ? new ArrayList<MarketListBean>() : data.getData(),
                                data.getQuotas() == null ? new ArrayList<QuotasBean>() : data.getQuotas());
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
