/*
 * Turns the secondment-detail screen's requests into API calls and routes each outcome back to the
 * view. The load call fetches the detail on its own, while the four actions share submit, which
 * wraps a prepared request with a submitting dialog and a close on termination, then picks the
 * success callback from an int code. Every request is registered through HttpDelegate's
 * addSubscription, and unBindPresent hands teardown to onUnSubscribe. The view receives this
 * presenter through an injected method that runs after construction.
 */
package com.cyrotec.mutone.staffsend.staffdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads a secondment request and runs the actions on it.
 */
public class StaffDetailPresenter extends HttpDelegate implements StaffDetailContract.StaffDetailPresenter {

    /**
     * Codes that submit's shared subscriber switches on to pick the success callback. Only CANCEL,
     * AGREE and DISAGREE are matched explicitly, so RESUBMIT, or any other value, ends in
     * onResubmitSuccess.
     */
    private static final int CANCEL = 0;
    private static final int AGREE = 1;
    private static final int DISAGREE = 2;
    private static final int RESUBMIT = 3;

    private final StaffDetailContract.StaffDetailContractIView mIView;
    private final StaffDetailApiService mApiService;

    @Inject
    public StaffDetailPresenter(@NonNull StaffDetailContract.StaffDetailContractIView view,
                                StaffDetailApiService apiService) {
        // Only the view is checked for null here; the API service is stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadStaffDetail(String authorization, String approvalId) {
        addSubscription(mApiService.loadStaffDetail(authorization, approvalId)
                .compose(SchedulersCompat.<StaffDetailBean>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoadingAndUpdateNet();
                    }
                })
                .subscribe(new ResultSubscriber<StaffDetailBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // A failed load reaches only the view's generic onLoadFail; showDetail is
                        // not called.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(StaffDetailBean detailBean) {
                        mIView.showDetail(detailBean);
                    }
                }));
    }

    @Override
    public void cancelApply(String authorization, String approvalId) {
        submit(mApiService.cancelApply(authorization, approvalId), CANCEL);
    }

    @Override
    public void agreeApply(String authorization, String approvalId) {
        submit(mApiService.agreeApply(authorization, approvalId), AGREE);
    }

    @Override
    public void disagreeApply(String authorization, String approvalId, String reason) {
        submit(mApiService.disagreeApply(authorization, approvalId, reason), DISAGREE);
    }

    @Override
    public void addApprover(String authorization, String approvalId, String approvalType, String eeiId) {
        // Adding an approver reports through onResubmitSuccess, because RESUBMIT falls to the
        // default branch of submit's switch.
        submit(mApiService.addApprover(authorization, approvalId, approvalType, eeiId), RESUBMIT);
    }

    /**
     * call is the already-built API request and action is one of the codes above. The server's
     * String result is passed on unchanged as the message.
     */
    private void submit(Observable<LowerCaseProtocolV4<String>> call, final int action) {
        addSubscription(call
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.closeDialog();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String message) {
                        // For example, agreeApply passes AGREE (1), so a successful agree calls
                        // onAgreeSuccess with the server's message.
                        switch (action) {
                            case CANCEL:
                                mIView.onCancelSuccess(message);
                                break;
                            case AGREE:
                                mIView.onAgreeSuccess(message);
                                break;
                            case DISAGREE:
                                mIView.onDisagreeSuccess(message);
                                break;
                            default:
                                mIView.onResubmitSuccess(message);
                                break;
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Pairs with the addSubscription calls above: teardown of the registered requests is left
        // to HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }
}
