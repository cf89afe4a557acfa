/*
 * Drives the trip ticket booking screen: each Presenter method turns one OrderTicketApiService
 * call into a subscription whose result or error goes to the injected view. The three reads pass
 * through withLoading, and the upload and submit pass through withSubmitting, so each kind drives
 * its own progress indicator. Every subscription is registered with the inherited addSubscription,
 * and unBindPresent hands cleanup to onUnSubscribe. Dagger constructs the presenter and then calls
 * setupPresenter.
 */
package com.cyrotec.mutone.orderticket.mvp.presenter;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;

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
 * Presenter of the ticket booking screen of a business trip.
 */
public class ReturnTicketPresenter extends HttpDelegate implements ReturnTicketContract.Presenter {

    private final ReturnTicketContract.View mIView;
    private final OrderTicketApiService mApiService;

    /**
     * ReturnTicketPresenter_Factory calls this with the graph's view and service, then runs
     * setupPresenter on the new object; apiService is stored as given.
     */
    @Inject
    public ReturnTicketPresenter(@NonNull ReturnTicketContract.View view, OrderTicketApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadTickets(String token, String timestamp, String approvalId, String type) {
        addSubscription(withLoading(mApiService.getTickets(token, timestamp, approvalId, type))
                .subscribe(new ResultSubscriber<OrderticketBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(OrderticketBean data) {
                        // A response whose abb list is null is shown as an empty list, so
                        // showTicketList gets no null list from this path.
                        mIView.showTicketList(data.getAbb() == null ? new ArrayList<OrderticketBean.AbbBean>() : data.getAbb());
                    }
                }));
    }

    @Override
    public void loadVehicleTypes(String token, String timestamp, String dicCode) {
        // Same flow as loadTickets for the vehicle types of dicCode; a null list becomes an empty
        // one.
        addSubscription(withLoading(mApiService.getVehicleTypes(token, timestamp, dicCode))
                .subscribe(new ResultSubscriber<ArrayList<TypeListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(ArrayList<TypeListBean> data) {
                        mIView.showVehicleTypes(data == null ? new ArrayList<TypeListBean>() : data);
                    }
                }));
    }

    @Override
    public void loadParks(String token, String timestamp) {
        addSubscription(withLoading(mApiService.getParks(token, timestamp))
                .subscribe(new ResultSubscriber<ArrayList<ParkListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(ArrayList<ParkListBean> data) {
                        mIView.showParks(data == null ? new ArrayList<ParkListBean>() : data);
                    }
                }));
    }

    /**
     * Uploads the photos under the submitting indicator; params is not sent, only captured by the
     * callback and handed back unchanged with the returned strings in onUploadSuccess.
     */
    @Override
    public void uploadFiles(Map<String, RequestBody> files, final Map<String, Object> params) {
        addSubscription(withSubmitting(mApiService.uploadImages(files))
                .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<String> data) {
                        mIView.onUploadSuccess(data, params);
                    }
                }));
    }

    @Override
    public void submitTickets(HashMap<String, Object> params) {
        // Sends the booking form; the server's reply string goes to onSubmitSuccess unchanged.
        addSubscription(withSubmitting(mApiService.submitTickets(params))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onSubmitSuccess(data);
                    }
                }));
    }

    /**
     * Wraps a read request: applies the shared I/O schedulers, shows the loading indicator on
     * subscribe and hides it when the stream completes or errors. doOnSubscribe runs on the thread
     * that subscribes through it, and the subscribeOn(mainThread) placed after it makes that the
     * main thread, so showLoading touches the view there. doOnTerminate does not fire when the
     * subscription is cancelled, so a request dropped through unBindPresent never calls
     * dismissLoading.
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

    /**
     * Same chain as withLoading, but driving the submitting indicator for uploads and submits.
     */
    private Observable<Object> withSubmitting(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dismissSubmitting();
                    }
                });
    }

    /**
     * Hands cleanup to the inherited onUnSubscribe, the counterpart of the addSubscription call
     * that every request above makes.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
