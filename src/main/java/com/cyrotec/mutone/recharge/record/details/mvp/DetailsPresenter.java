/*
 * Drives the detail screen: it loads a bill detail or a dinner detail and asks for a refund
 * through one of two services. The constructor creates both Retrofit services from the
 * application's shared Retrofit instance. Each public method sends one request through
 * withLoading, subscribes with a ResultSubscriber, and passes the subscription to addSubscription.
 * Errors go to onLoadFail and results go to a matching RechDetailsView callback. Every callback is
 * skipped when mvpView is null.
 */
package com.cyrotec.mutone.recharge.record.details.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads one trade record and applies for its refund.
 */
public class DetailsPresenter extends BasePresenter<RechDetailsView> {

    /**
     * Built by the constructor rather than injected, so every presenter creates its own service
     * objects.
     */
    private final RechargeRecordApiService mApiService;
    private final OrderDeliveryApiService mDinnerApiService;

    public DetailsPresenter(RechDetailsView view) {
        super(view);
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(RechargeRecordApiService.class);
        mDinnerApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(OrderDeliveryApiService.class);
    }

    public void getDinnerDetail(String id) {
        addSubscription(withLoading(mDinnerApiService.getDinnerDetail(id))
                .subscribe(new ResultSubscriber<DinnerDetailResultBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(DinnerDetailResultBean data) {
                        if (mvpView != null) {
                            mvpView.getDinnerDataSuccess(data);
                        }
                    }
                }));
    }

    /**
     * id: the order's serial number (the detail's id).
     */
    public void getDinnerChargeData(String id) {
        // The token comes from FTMutoneApplication.getNewToken(). getApplyChargeData, by contrast,
        // takes the token from its caller.
        addSubscription(withLoading(mDinnerApiService.chargeBack(FTMutoneApplication.getNewToken(), id))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    // The String returned by the server is not read. Any successful response leads
                    // straight to reBackSuccess.
                    @Override
                    public void onData(String data) {
                        if (mvpView != null) {
                            mvpView.reBackSuccess();
                        }
                    }
                }));
    }

    /**
     * The request carries only the id, matching getBillDetail in RechargeRecordApiService, which
     * sends no token.
     */
    public void getBillDetail(String id) {
        addSubscription(withLoading(mApiService.getBillDetail(id))
                .subscribe(new ResultSubscriber<BillsDetailResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(BillsDetailResponseBean data) {
                        if (mvpView != null) {
                            mvpView.getBillDataSuccess(data);
                        }
                    }
                }));
    }

    /**
     * This refund goes through RechargeRecordApiService.applyRefund, while getDinnerChargeData
     * uses the dinner service's chargeBack. Both report success through the same reBackSuccess
     * callback.
     */
    public void getApplyChargeData(String token, String id) {
        addSubscription(withLoading(mApiService.applyRefund(token, id))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(Boolean data) {
                        // The Boolean payload is not inspected, so any value delivered to onData
                        // calls reBackSuccess.
                        if (mvpView != null) {
                            mvpView.reBackSuccess();
                        }
                    }
                }));
    }

    /**
     * Wraps a request with a loading indicator. In RxJava 1, the subscribeOn(mainThread) placed
     * after doOnSubscribe makes showLoading run on the main thread. doOnTerminate hides the
     * indicator on both completion and error, but not when the subscription is only cancelled.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }
}
