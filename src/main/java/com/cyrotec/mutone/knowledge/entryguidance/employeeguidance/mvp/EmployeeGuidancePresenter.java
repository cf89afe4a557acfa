/*
 * Presenter that asks the guidance API for one page and hands the outcome to the view. Dagger
 * constructs it with the view and service, then calls setupPresenter so the view holds a reference
 * back. loadGuidance sends the call through request(), which runs it on the IO schedulers, shows
 * progress on subscribe and hides it on terminate. request() also registers the subscription with
 * HttpDelegate, so unBindPresent can drop it.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads a guide chapter's sections.
 */
public class EmployeeGuidancePresenter extends HttpDelegate implements EmployeeGuidanceContract.Presenter {

    private final EmployeeGuidanceContract.View2 view;
    private final EmployeeApiService apiService;

    @Inject
    public EmployeeGuidancePresenter(@NonNull EmployeeGuidanceContract.View2 view, EmployeeApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadGuidance(int catalogId, String timestamp, int pageIndex, int pageSize, String token) {
        request(apiService.getGuidance(catalogId, timestamp, pageIndex, pageSize, token), new ResultSubscriber<EmployeeGuidanceBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                // Failures go to the base view's onLoadFail. Progress is still hidden, because
                // doOnTerminate also runs on error.
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(EmployeeGuidanceBean data) {
                // A null body still reaches the view, as an empty bean with hasNextPage false and
                // items null.
                view.showGuidance(data == null ? new EmployeeGuidanceBean() : data);
            }
        });
    }

    private <T> void request(Observable<?> observable, ResultSubscriber<T> subscriber) {
        // The subscription is kept by HttpDelegate. doOnTerminate fires on both completion and
        // error, but not when the subscription is cancelled first, so an unsubscribe during
        // loading leaves hideProgress uncalled.
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before the request goes out.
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
        // Hands off to HttpDelegate's onUnSubscribe to drop the subscriptions added by request(),
        // so late results do not reach a view that is going away.
        onUnSubscribe();
    }
}
