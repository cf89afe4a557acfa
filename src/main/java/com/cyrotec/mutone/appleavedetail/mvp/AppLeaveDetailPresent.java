/*
 * Drives the leave detail screen: loadDetail fetches one request and shows it, and the five
 * actions (agree, revoke, reject, add approver, upload images) each send one call through act and
 * route the server's message to a view callback. Every request is composed with
 * SchedulersCompat.applyIoSchedulers and passed to HttpDelegate.addSubscription, and unBindPresent
 * calls onUnSubscribe. The view is the only shared state and is fixed at construction.
 */
package com.cyrotec.mutone.appleavedetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Loads a leave request and sends the applicant's and approvers' actions on it.
 */
public class AppLeaveDetailPresent extends HttpDelegate implements AppLeaveDetailContract.AppLeaveDetailPresenter {

    private final AppLeaveDetailContract.AppLeaveDetailView mIView;
    private final AppLeaveDetailApiService mApiService;

    @Inject
    public AppLeaveDetailPresent(@NonNull AppLeaveDetailContract.AppLeaveDetailView view, AppLeaveDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // Runs as method injection after the constructor, so the view is handed a fully built
        // presenter.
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
                .subscribe(new ResultSubscriber<AppLeaveDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // onLoadFail comes from BaseView; on this path showDetail is not called.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AppLeaveDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    @Override
    public void agree(String approvalId) {
        act(mApiService.agree(approvalId), new Action1<String>() {
            @Override
            public void call(String message) {
                // resultType "0" means the approval is done here, unlike addApprover's "1".
                mIView.onApproveResult(message, "0");
            }
        });
    }

    @Override
    public void revoke(String approvalId) {
        act(mApiService.revoke(approvalId), new Action1<String>() {
            @Override
            public void call(String message) {
                mIView.onCancelSuccess(message);
            }
        });
    }

    @Override
    public void reject(String approvalId, String reason) {
        act(mApiService.reject(approvalId, reason), new Action1<String>() {
            @Override
            public void call(String message) {
                // A rejection reports through onWithdrawSuccess.
                mIView.onWithdrawSuccess(message);
            }
        });
    }

    @Override
    public void submitApproval(String approvalId, String type, String approverId) {
        act(mApiService.addApprover(approvalId, type, approverId), new Action1<String>() {
            @Override
            public void call(String message) {
                // resultType "1" tells the view to load the detail again.
                mIView.onApproveResult(message, "1");
            }
        });
    }

    @Override
    public void uploadImages(HashMap<String, RequestBody> files, String approvalId) {
        // The arguments are reordered to the service's signature: id first, then the file parts.
        act(mApiService.uploadImages(approvalId, files), new Action1<String>() {
            @Override
            public void call(String message) {
                mIView.onModifyResult(message);
            }
        });
    }

    /**
     * Shared pipeline for the five actions: the submitting state on subscribe, dismissProgress on
     * completion or error, failures to onLoadFail, and the server's message to onDone. Example:
     * agree("42") sends mApiService.agree("42"); an answer "ok" reaches onData, then
     * onDone.call("ok") calls onApproveResult("ok", "0").
     */
    private <R> void act(Observable<R> request, final Action1<String> onDone) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown as soon as the request is subscribed, before any answer arrives.
                        mIView.showSubmitting();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dismissProgress();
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
        // Calls HttpDelegate.onUnSubscribe, the counterpart of each addSubscription above.
        onUnSubscribe();
    }
}
