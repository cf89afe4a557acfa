/*
 * Presenter of the approval tab. Dagger builds it with the view and the API service, and
 * setupPresenter then gives the view this presenter. requestAuditingItems loads one menu's entries
 * and passes them to showAuditingItems; on failure it calls onEmptyData and then onLoadFail.
 * Unlike the other presenters here, it shows no loading indicator.
 */
package com.cyrotec.mutone.home.approval.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalPresenterContract;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the approval tab's menu entries.
 */
public class ApprovalPresenter extends HttpDelegate implements ApprovalPresenterContract {

    private final ApprovalContractIView mIView;
    private final ApprovalApiService mApiService;

    @Inject
    public ApprovalPresenter(@NonNull ApprovalContractIView view, ApprovalApiService apiService) {
        // The view is checked for null, but the API service is not.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this after the constructor, through ApprovalPresenter_MembersInjector, so the
     * view only gets the presenter once both fields are set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void requestAuditingItems(String appMenuId) {
        // Each call adds its own subscription; repeating the call does not cancel a request that
        // is still running.
        addSubscription(mApiService.getMenuItems(appMenuId)
                .compose(SchedulersCompat.<List<AuditingItemBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AuditingItemBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // The view is first put into its empty state and only then given the
                        // error.
                        mIView.onEmptyData();
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AuditingItemBean> items) {
                        mIView.showAuditingItems(items);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
