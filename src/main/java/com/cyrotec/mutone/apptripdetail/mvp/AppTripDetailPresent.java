/*
 * Presenter of the trip detail screen: it makes one read call and four action calls on
 * AppTripDetailApiService and pushes the results back to the view. Each call is wrapped in an rx
 * subscription handed to HttpDelegate.addSubscription. The detail load clears the view's loading
 * state when it ends. The actions share act, which shows submit progress on subscribe, dismisses
 * it on termination and routes errors to onLoadFail. unBindPresent hands over to onUnSubscribe
 * from HttpDelegate.
 */
package com.cyrotec.mutone.apptripdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Loads a trip request and sends the applicant's and approvers' actions on it.
 */
public class AppTripDetailPresent extends HttpDelegate implements AppTripDetailContract.Presenter {

    private final AppTripDetailContract.View mIView;
    private final AppTripDetailApiService mApiService;

    @Inject
    public AppTripDetailPresent(@NonNull AppTripDetailContract.View view, AppTripDetailApiService apiService) {
        // The view goes through Preconditions.checkNotNull, while the API service is stored as
        // given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs through the members injector after the constructor returns, so the view receives a
     * fully built presenter rather than one leaked mid-construction.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadDetail(String approvalId) {
        addSubscription(mApiService.getDetail(approvalId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<AppTripDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AppTripDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    @Override
    public void agreeApply(String approvalId) {
        act(mApiService.agree(approvalId), new Action1<String>() {
            @Override
            public void call(String message) {
                // Agreeing always reports "0" as the flag, the same value addAuditor passes when
                // adding an approver before the current one.
                mIView.onApproveResult(message, "0");
            }
        });
    }

    @Override
    public void cancelApply(String approvalId) {
        act(mApiService.cancel(approvalId), new Action1<String>() {
            @Override
            public void call(String message) {
                mIView.onCancelSuccess(message);
            }
        });
    }

    @Override
    public void disagreeApply(String approvalId, String reason) {
        act(mApiService.reject(approvalId, reason), new Action1<String>() {
            @Override
            public void call(String message) {
                mIView.onDisagreeResult(message);
            }
        });
    }

    @Override
    public void addAuditor(String approvalId, final String isTransport, String approverId) {
        act(mApiService.addApprover(approvalId, isTransport, approverId), new Action1<String>() {
            @Override
            public void call(String message) {
                mIView.onApproveResult(message, isTransport);
            }
        });
    }

    /**
     * Shared path for the four actions, with the request type R left open; onDone only ever
     * receives the String from onData. showSubmitProgress runs when the subscription starts and
     * dismissLoading runs on completion or error. A failure goes to onLoadFail without calling
     * onDone.
     */
    private <R> void act(Observable<R> request, final Action1<String> onDone) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitProgress();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String message) {
                        onDone.call(message);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
