/*
 * Drives the overtime detail screen. loadDetail fetches the request and hides the view's loading
 * state when the call ends. The cancel, agree, reject and add-approver actions all go through act,
 * which shows loading at the start and closes the page at the end. act passes the server's message
 * to the matching success callback and sends failures to onLoadFail.
 */
package com.cyrotec.mutone.overworkapplydetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Loads an overtime request and sends the applicant's and approvers' actions on it.
 */
public class OverWorkApplyDetailPresenter extends HttpDelegate implements OverWorkApplyDetailContract.ContractPresenter {

    private final OverWorkApplyDetailContract.ContractView mIView;
    private final OverWorkApplyDetailApiService mApiService;

    @Inject
    public OverWorkApplyDetailPresenter(@NonNull OverWorkApplyDetailContract.ContractView view,
                                        OverWorkApplyDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadDetail(String token, String approvalId) {
        // Unlike act, this never calls showLoading; it only calls hideLoading once the request
        // succeeds or fails.
        addSubscription(mApiService.getDetail(token, approvalId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<OverWorkApplyDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(OverWorkApplyDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    @Override
    public void cancelApply(String token, String approvalId) {
        // The actions differ only in the request and in which success callback receives the
        // message; loading and closing are shared in act.
        act(mApiService.cancel(token, approvalId), new Action1<String>() {
            @Override
            public void call(String msg) {
                mIView.onCancelSuccess(msg);
            }
        });
    }

    @Override
    public void agreeApply(String token, String approvalId) {
        act(mApiService.agree(token, approvalId), new Action1<String>() {
            @Override
            public void call(String msg) {
                mIView.onAgreeSuccess(msg);
            }
        });
    }

    @Override
    public void disagreeApply(String token, String approvalId, String reason) {
        act(mApiService.reject(token, approvalId, reason), new Action1<String>() {
            @Override
            public void call(String msg) {
                mIView.onDisagreeSuccess(msg);
            }
        });
    }

    @Override
    public void addAuditor(String token, String approvalId, String type, String approverId) {
        // A successful add-approver is reported through onResubmitSuccess.
        act(mApiService.addApprover(token, approvalId, type, approverId), new Action1<String>() {
            @Override
            public void call(String msg) {
                mIView.onResubmitSuccess(msg);
            }
        });
    }

    /**
     * onDone runs only on success; on failure the view gets onLoadFail instead.
     */
    private <R> void act(Observable<R> request, final Action1<String> onDone) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // In RxJava 1 doOnTerminate runs before onError or onCompleted reach the
                        // subscriber. The page is therefore closed whether or not the action
                        // succeeded, and on failure before onLoadFail is called.
                        mIView.closePage();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String msg) {
                        // The server's message is handed unchanged to the action's own callback.
                        onDone.call(msg);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Counterpart of the addSubscription calls above; the view calls this when it is torn
        // down.
        onUnSubscribe();
    }
}
