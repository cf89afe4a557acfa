/*
 * Fetches one page of administrative approvals for the view, choosing between a filtered query and
 * a keyword search. Loading, results and failures go back through the view's callbacks. The view
 * receives this presenter once injection finishes. Each request is registered through
 * HttpDelegate.addSubscription, whose counterpart onUnSubscribe is called by unBindPresent.
 */
package com.cyrotec.mutone.adminapproval.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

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
 * Loads the administrative approvals, a page at a time.
 */
public class AdminApprovalPresenter extends HttpDelegate implements AdminApprovalContract2 {

    private final AdminApprovalContract.AdminApprovalView mIView;
    private final AdminApprovalApi mApiService;

    @Inject
    public AdminApprovalPresenter(@NonNull AdminApprovalContract.AdminApprovalView view, AdminApprovalApi apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls injected methods after the constructor, so the view is handed a presenter whose
     * fields are already set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadAdminList(int pageIndex, int pageSize, String startDate, String endDate, String applyType,
                              String companyIds, String status, List<String> vehicleTypes, String keyWord) {
        // An empty or null keyWord sends every filter. Any other keyWord sends only the paging
        // values and the keyword, so dates, type, companies, status and vehicle types are ignored
        // during a search.
        addSubscription((TextUtils.isEmpty(keyWord) ? mApiService.getAdminList(pageIndex, pageSize, startDate, endDate,
                applyType, companyIds, status, vehicleTypes) : mApiService.searchAdminList(pageIndex, pageSize, keyWord))
                .compose(SchedulersCompat.<List<AdminBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on both completion and error, so the view's loading state
                    // ends whether the request succeeds or fails.
                    @Override
                    public void call() {
                        mIView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<AdminBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AdminBean> list) {
                        mIView.showAdminList(list);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
