/*
 * Runs the two network calls of the secondment form and reports their results to the view. Each
 * request from the API service goes through the shared applyIoSchedulers transformer. It shows the
 * view's loading state on subscribe and hides it when the request completes or fails. A failure
 * arrives as an ErrorBean and goes to onLoadFail; data goes to the matching show method. Every
 * subscription is handed to addSubscription from HttpDelegate, and unBindPresent calls that
 * class's onUnSubscribe.
 */
package com.cyrotec.mutone.staffsend.staffapprove.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.functions.Action0;

/**
 * Loads the dictionaries of the secondment form and submits it.
 */
public class StaffApprovePresenter extends HttpDelegate implements StaffApproveContract.Presenter {

    private final StaffApproveContract.StaffApproveContractIView mIView;
    private final StaffApproveApiService mApiService;

    @Inject
    public StaffApprovePresenter(@NonNull StaffApproveContract.StaffApproveContractIView view,
                                 StaffApproveApiService apiService) {
        // Only the view goes through checkNotNull; the API service is stored as given, so a null
        // service throws NullPointerException at the first request instead.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs by member injection right after construction, through
     * StaffApprovePresenter_MembersInjector, which the factory applies to every new presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submitApprove(HashMap<String, RequestBody> params) {
        addSubscription(mApiService.submitApprove(params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String approveId) {
                        mIView.showApproveDetail(approveId);
                    }
                }));
    }

    @Override
    public void loadDictionary(String authorization, String rad, String dicType, String companyId, String centerId,
                               String departmentId) {
        // Same loading and error handling as submitApprove; only the element type and the view
        // method that takes the data differ.
        addSubscription(mApiService.loadDictionary(authorization, rad, dicType, companyId, centerId, departmentId)
                .compose(SchedulersCompat.<List<StaffApproveBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<StaffApproveBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<StaffApproveBean> list) {
                        mIView.showStaffList(list);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Counterpart of the addSubscription calls above, delegated to HttpDelegate.
        onUnSubscribe();
    }
}
