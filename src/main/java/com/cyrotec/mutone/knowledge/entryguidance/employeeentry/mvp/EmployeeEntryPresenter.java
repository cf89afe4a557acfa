/*
 * Loads the chapter list of the employee entry guide and hands it to the view. loadEntryList
 * builds the request and passes it, with a result subscriber, to request. request shows progress
 * on start, hides it on termination, and stores the subscription so unBindPresent can cancel it
 * through onUnSubscribe. setupPresenter, run by injection after the constructor, registers this
 * presenter with the view.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the chapters of the employee entry guide.
 */
public class EmployeeEntryPresenter extends HttpDelegate implements EmployeeEntryContract.Presenter {

    private final EmployeeEntryContract.EmployeeEntryIView view;
    private final EmployeeEntryApiService apiService;

    @Inject
    public EmployeeEntryPresenter(@NonNull EmployeeEntryContract.EmployeeEntryIView view, EmployeeEntryApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadEntryList(String url, String authorization, String timestamp) {
        // The authorization argument is sent as the token query parameter.
        request(apiService.getEntryList(url, authorization, timestamp), new ResultSubscriber<List<EmployeeEntryBean>>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(List<EmployeeEntryBean> data) {
                // A null list reaches the view as an empty list, so the view never has to handle
                // null.
                view.showEntries(data == null ? new ArrayList<EmployeeEntryBean>() : data);
            }
        });
    }

    /**
     * Shared request path: applyIoSchedulers is composed before the progress callbacks.
     * doOnTerminate hides progress after success or error, but not after cancellation by
     * unBindPresent.
     */
    private <T> void request(Observable<?> observable, ResultSubscriber<T> subscriber) {
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideProgress();
                    }
                })
                .subscribe(subscriber));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
