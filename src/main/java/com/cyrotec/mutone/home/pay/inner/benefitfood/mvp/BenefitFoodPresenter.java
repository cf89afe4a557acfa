/*
 * Drives the meal ticket view through four independent requests to BenefitFoodApiService: server
 * time for the pay code, account, order info and a page of orders. Each request is added with
 * addSubscription and answered through a ResultSubscriber, whose onData feeds one view method and
 * whose onError reports the failure. Only loadOrders wraps its request in showLoading and
 * hideLoading. unBindPresent calls onUnSubscribe from the HttpDelegate base.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.utils.date.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal ticket screen.
 */
public class BenefitFoodPresenter extends HttpDelegate implements BenefitFoodContract.Presenter {

    /**
     * Fixed page length for loadOrders; for example, loadOrders(3) asks for
     * PageIndex=3&PageSize=20.
     */
    private static final int PAGE_SIZE = 20;

    private final BenefitFoodContract.BenefitFoodView mIView;
    private final BenefitFoodApiService mApiService;

    @Inject
    public BenefitFoodPresenter(@NonNull BenefitFoodContract.BenefitFoodView view, BenefitFoodApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Method-injection step that BenefitFoodPresenterMembersInjector runs right after the
     * constructor, so the view only ever sees a fully built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void refreshCode() {
        // A failure goes to the view's onCodeError, not to onLoadFail as in the other loads. On
        // success, the server's time string is parsed with DateFormatUtil.parseDate before
        // onTimeChanged receives it.
        addSubscription(mApiService.getServerTime()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TimeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onCodeError();
                    }

                    @Override
                    public void onData(TimeBean data) {
                        mIView.onTimeChanged(DateFormatUtil.parseDate(data.getSystemDateTime()));
                    }
                }));
    }

    @Override
    public void loadAccount() {
        // Neither this call nor loadOrderInfo has a loading indicator; only the ResultSubscriber
        // callbacks reach the view.
        addSubscription(mApiService.getAccount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<AccountResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AccountResponseBean data) {
                        mIView.showAccount(data);
                    }
                }));
    }

    @Override
    public void loadOrderInfo() {
        addSubscription(mApiService.getOrderInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<BenefitOrderBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(BenefitOrderBean data) {
                        mIView.showOrderInfo(data);
                    }
                }));
    }

    @Override
    public void loadOrders(int pageIndex) {
        // doOnSubscribe comes before subscribeOn(mainThread), so under RxJava 1 showLoading runs
        // on the main thread as the request starts. doOnTerminate calls hideLoading after both
        // completion and error, but not if the subscription is cancelled first.
        addSubscription(mApiService.getOrders(pageIndex, PAGE_SIZE)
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
                })
                .subscribe(new ResultSubscriber<List<BenefitFoodOrderBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<BenefitFoodOrderBean> data) {
                        // showOrders takes an ArrayList, so the list is copied into a new one, and
                        // a null answer becomes an empty list, so the view never receives null.
                        mIView.showOrders(data == null ? new ArrayList<BenefitFoodOrderBean>() : new ArrayList<>(data));
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
