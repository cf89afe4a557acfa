/*
 * Presenter of the coupon list, built by Dagger with the view and API service that
 * TicketListModule provides. After construction, method injection calls setupPresenter, which
 * registers the presenter with the view, so the view receives its presenter only then. Requests
 * pass through withLoading, which shows and hides the view's loading indicator. Subscriptions are
 * kept through HttpDelegate's addSubscription, and unBindPresent passes to its onUnSubscribe.
 * Unlike the other presenters, the callbacks call mIView without a null check.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the special coupon list.
 */
public class TicketListPresenter extends HttpDelegate implements TicketListContract.TicketListPresenterApi {

    /** Card type of the relation coupon whose share link the list's share action sends. */
    private static final int RELATION_COUPON = 3;

    private final TicketListContract.TicketListContractIView mIView;
    private final TicketListApiService mApiService;

    @Inject
    public TicketListPresenter(@NonNull TicketListContract.TicketListContractIView view, TicketListApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs right after the constructor, through TicketListPresenter_MembersInjector; calling
     * setPresenter here rather than in the constructor keeps this from being handed out before
     * construction finishes.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadTicketList(String loginId, String authorization) {
        // Two requests start together. The list goes through withLoading and the share payload
        // does not, so the loading indicator follows the list request alone, and the two replies
        // may arrive in either order.
        addSubscription(withLoading(mApiService.getTickets(authorization, loginId))
                .subscribe(new ResultSubscriber<List<SpecalTicketBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<SpecalTicketBean> data) {
                        // A null list becomes an empty ArrayList, so showTicketList never receives
                        // null, and an empty reply and a missing one look the same.
                        mIView.showTicketList(data == null ? new ArrayList<SpecalTicketBean>() : data);
                    }
                }));
        addSubscription(mApiService.getShareInfo(RELATION_COUPON)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TicketShareBean>() {
                    // A failed share request reaches neither onLoadFail nor setShareBean, so the
                    // view keeps whatever share bean it had, possibly none.
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(TicketShareBean data) {
                        mIView.setShareBean(data);
                    }
                }));
    }

    @Override
    public void purchase(String loginId, String authorization) {
        addSubscription(withLoading(mApiService.purchase(authorization, loginId))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.onPurchaseSuccess();
                    }
                }));
    }

    /**
     * subscribeOn(mainThread) after doOnSubscribe runs showLoading on the Android main thread;
     * doOnTerminate hides the indicator after both completion and error.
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
                        mIView.hideLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
