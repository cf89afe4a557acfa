/*
 * Sends a paged keyword search to the approval API and hands the results to the search view, with
 * loading shown for the life of the request. Dagger constructs it with the view and API, then
 * setupPresenter gives the view this presenter. Each search adds its subscription through
 * HttpDelegate.addSubscription, and unBindPresent hands over to onUnSubscribe, the counterpart
 * used to release them.
 */
package com.cyrotec.mutone.adminapprovalsearch.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Runs the administrative approvals search on the server.
 */
public class AdminSearchPresenter extends HttpDelegate implements AdminSearchContract.Presenter {

    private final AdminSearchContract.View2 mIView;
    private final AdminApprovalApi mApiService;

    @Inject
    public AdminSearchPresenter(@NonNull AdminSearchContract.View2 view, AdminApprovalApi apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after construction through method injection, so the view only ever sees a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void searchApproval(int pageIndex, int pageSize, String keyWord) {
        // Retrofit leaves a null keyWord out of the query string. Nothing is sent until subscribe
        // runs at the end of this chain.
        addSubscription(mApiService.searchAdminList(pageIndex, pageSize, keyWord)
                .compose(SchedulersCompat.<List<AdminBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Fires when the subscription starts, before the request completes.
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Fires on completion or error, so loading is hidden on both paths. It
                        // does not fire after an early unsubscribe.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<AdminBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AdminBean> list) {
                        // Results are passed to the view as received, without filtering or merging
                        // with earlier pages.
                        mIView.showData(list);
                    }
                }));
    }

    /**
     * The counterpart of the addSubscription calls; the view should call it when it is torn down.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
