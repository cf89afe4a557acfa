/*
 * Runs an approval search on the server and pushes the matching requests into the search view.
 * Dagger constructs it with the view and a NotApprovalApiService, then calls setupPresenter so the
 * view holds this presenter. searchApprovalList subscribes to searchApprovals, tells the view when
 * loading starts and finishes, and hands it either the items or an ErrorBean. Subscriptions go to
 * HttpDelegate's addSubscription, and unBindPresent calls onUnSubscribe on it.
 */
package com.cyrotec.mutone.approvaltome_search.net.presenter;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Runs the approval search on the server.
 */
public class ApprovalSearchNetPresenter extends HttpDelegate implements ApprovalSearchContract.ApprovalSearchPresenter {

    private final ApprovalSearchContract.ApprovalSearchView mIView;
    private final NotApprovalApiService mApiService;

    @Inject
    public ApprovalSearchNetPresenter(@NonNull ApprovalSearchContract.ApprovalSearchView view,
                                      NotApprovalApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Member injection calls this right after the constructor. Until then, the view has no
     * presenter to send searches to.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void searchApprovalList(String keyWord, String formType, String isCheck, String status, int pageIndex,
                                   String loginId) {
        // Every argument is passed unchanged. Strings go into the query as typed, and Retrofit
        // leaves out any that are null. For example, isCheck "0" searches the pending requests and
        // "1" the decided ones.
        addSubscription(mApiService.searchApprovals(keyWord, formType, isCheck, status, pageIndex, loginId)
                .compose(SchedulersCompat.<NotApprovalBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the request is subscribed, before any result arrives.
                        mIView.onLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after success or error, but RxJava skips it if the subscription is
                        // cancelled before the search ends.
                        mIView.onLoadComplete();
                    }
                })
                .subscribe(new ResultSubscriber<NotApprovalBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(NotApprovalBean bean) {
                        // The item list goes to the view as it came and is null if the response
                        // had no items.
                        mIView.onListLoaded(bean.getItems());
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Cancelling here also cancels any search still running, and then onLoadComplete is not
        // called for it.
        onUnSubscribe();
    }
}
