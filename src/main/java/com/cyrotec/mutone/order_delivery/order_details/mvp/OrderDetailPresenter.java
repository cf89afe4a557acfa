/*
 * Loads the user's delivery orders page by page and charges an order back, passing results to the
 * detail view. Both requests go through withLoading, which applies SchedulersCompat's schedulers,
 * shows the loading indicator on subscribe and hides it when the stream ends. Results reach a
 * ResultSubscriber as onData, or as onError, which goes to the view's onLoadFail. Each
 * subscription is handed to addSubscription so that unBindPresent can cancel all of them through
 * onUnSubscribe.
 */
package com.cyrotec.mutone.order_delivery.order_details.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the delivery order list.
 */
public class OrderDetailPresenter extends HttpDelegate implements OrderDetailContract.DetailPresenter {

    private final OrderDetailContract.DetailView mIView;
    private final OrderDeliveryApiService mApiService;

    @Inject
    public OrderDetailPresenter(@NonNull OrderDetailContract.DetailView view, OrderDeliveryApiService apiService) {
        // A null view fails here at once; the API service is stored unchecked.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getOrderDetails(String authorization, String orderId, String pageIndex, String pageSize) {
        addSubscription(withLoading(mApiService.getOrderDetails(authorization, orderId, pageIndex, pageSize))
                .subscribe(new ResultSubscriber<List<DetailBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<DetailBean> data) {
                        // A null body is replaced by an empty list, so showDetails never receives
                        // null from this call.
                        mIView.showDetails(data == null ? new ArrayList<DetailBean>() : data);
                    }
                }));
    }

    @Override
    public void chargeBack(String authorization, String commBill) {
        addSubscription(withLoading(mApiService.chargeBack(authorization, commBill))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onChargeBack(data);
                    }
                }));
    }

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
        // Cancels every request started through addSubscription, so no result reaches the view
        // once it is unbound.
        onUnSubscribe();
    }
}
