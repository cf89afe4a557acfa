/*
 * Drives the card list screen. Each public method sends one HomeCardListService request through
 * withProgress, then sends failures to onLoadFail and data to a view callback. loadCards shows the
 * cards with their quotas. loadQuotas posts a relation card application and reports
 * onCardApplySuccess. searchCards fetches the share info for a card number and passes it to
 * onTicketShare. Dagger builds the presenter and calls setupPresenter to hand it to the view.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the card list (year card and relation cards).
 */
public class CardListPresenter extends HttpDelegate implements CardListContract.CardListContractPresenter {

    private final CardListContract.CardListContractView mIView;
    private final HomeCardListService mApiService;

    @Inject
    public CardListPresenter(@NonNull CardListContract.CardListContractView view, HomeCardListService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCards(String authorization, String loginId) {
        addSubscription(withProgress(mApiService.getCards(authorization, loginId))
                .subscribe(new ResultSubscriber<HomeCardListBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(HomeCardListBean data) {
                        // The cards are passed on as returned. A null quota list becomes an empty
                        // list, so showCards always gets a non-null second argument.
                        mIView.showCards(data.getData(), data.getQuotas() == null ? new ArrayList<QuotasBean>() : data.getQuotas());
                    }
                }));
    }

    @Override
    public void loadQuotas(String authorization, String loginId) {
        // Sends the relation card application. Any data callback reports success, whatever the
        // Boolean's value.
        addSubscription(withProgress(mApiService.applyRelationCard(authorization, loginId))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.onCardApplySuccess();
                    }
                }));
    }

    @Override
    public void searchCards(String authorization, String cardNo) {
        // The cardNo is sent as the CardNo query of the share info request.
        addSubscription(withProgress(mApiService.getShareInfo(authorization, cardNo))
                .subscribe(new ResultSubscriber<TicketShareBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(TicketShareBean data) {
                        mIView.onTicketShare(data);
                    }
                }));
    }

    /**
     * Placing doOnSubscribe above subscribeOn(mainThread) makes showProgress run on the main
     * thread at subscription. hideProgress runs through doOnTerminate after success or error, but
     * not if unBindPresent unsubscribes first.
     */
    private Observable<Object> withProgress(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideProgress();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Counterpart of every addSubscription call above.
        onUnSubscribe();
    }
}
