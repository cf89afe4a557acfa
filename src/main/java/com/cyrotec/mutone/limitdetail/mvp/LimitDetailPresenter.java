/*
 * Loads one credit limit request and sends the cancel, agree, reject and add-approver actions on
 * it, reporting each outcome to LimitDetailView. loadDetail calls onLoadStart and onLoadComplete
 * around its request and hands the bean to showDetail. The four actions share act, which calls
 * close when the request ends and passes the returned message to the callback each action
 * supplies. Every subscription goes to addSubscription, and unBindPresent ends them through
 * onUnSubscribe.
 */
package com.cyrotec.mutone.limitdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Loads a credit limit request and sends the applicant's and approvers' actions on it.
 */
public class LimitDetailPresenter extends HttpDelegate implements LimitDetailContract.LimitDetailPresenterApi {

    private final LimitDetailContract.LimitDetailView mIView;
    private final LimitDetailApiService mApiService;

    @Inject
    public LimitDetailPresenter(@NonNull LimitDetailContract.LimitDetailView view, LimitDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * This is separate from the constructor so the view never receives a half-built presenter;
     * LimitDetailPresenter_MembersInjector calls it once, right after construction.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadDetail(String approvalId) {
        // onLoadComplete runs before an error or completion reaches the subscriber, so loading is
        // cleared before onLoadFail runs; the data reaches showDetail unchanged, null included.
        addSubscription(mApiService.getDetail(approvalId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.onLoadStart();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.onLoadComplete();
                    }
                })
                .subscribe(new ResultSubscriber<LimitDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LimitDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    /**
     * revertApply maps to the cancel endpoint and reports through onCancelSuccess.
     */
    @Override
    public void revertApply(String approvalId) {
        act(mApiService.cancel(approvalId), new Action1<String>() {
            @Override
            public void call(String info) {
                mIView.onCancelSuccess(info);
            }
        });
    }

    @Override
    public void agreeApply(String approvalId) {
        act(mApiService.agree(approvalId), new Action1<String>() {
            @Override
            public void call(String info) {
                mIView.onAgreeSuccess(info);
            }
        });
    }

    /**
     * rejectApply reports through onDisagreeSuccess, and the authorization string is forwarded to
     * the header as given.
     */
    @Override
    public void rejectApply(String authorization, String approvalId, String comment) {
        act(mApiService.reject(authorization, approvalId, comment), new Action1<String>() {
            @Override
            public void call(String info) {
                mIView.onDisagreeSuccess(info);
            }
        });
    }

    /**
     * A successful addAuditor reaches the view as onRevertSuccess; type and approverId are
     * forwarded unchanged.
     */
    @Override
    public void addAuditor(String approvalId, String type, String approverId) {
        act(mApiService.addApprover(approvalId, type, approverId), new Action1<String>() {
            @Override
            public void call(String info) {
                mIView.onRevertSuccess(info);
            }
        });
    }

    /**
     * act has no start callback, only close on termination, which runs before onLoadFail or
     * completion. onDone only sees data delivered to onData, so a failed action never calls its
     * own success method. A cancel through unBindPresent skips close.
     */
    private <R> void act(Observable<R> request, final Action1<String> onDone) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.close();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String info) {
                        onDone.call(info);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
