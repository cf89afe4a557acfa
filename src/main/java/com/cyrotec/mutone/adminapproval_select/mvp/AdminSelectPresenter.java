/*
 * Fetches the company list for the approval filter and pushes it to the view, with a loading state
 * around the request. Dagger builds it with the view and API service, then calls setupPresenter so
 * the view holds this presenter. loadCompanies registers its subscription through
 * HttpDelegate.addSubscription, and unBindPresent hands over to onUnSubscribe, the counterpart
 * used to release those subscriptions.
 */
package com.cyrotec.mutone.adminapproval_select.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the companies the administrative approvals can be filtered by.
 */
public class AdminSelectPresenter extends HttpDelegate implements AdminSelectContract.Presenter {

    private final AdminSelectContract.View mIView;
    private final AdminSelectApi mApiService;

    @Inject
    public AdminSelectPresenter(@NonNull AdminSelectContract.View view, AdminSelectApi apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Method injection runs after the constructor, so the view receives a presenter whose final
     * fields are already set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCompanies() {
        // Nothing is requested until subscribe runs below; the returned subscription goes to
        // HttpDelegate along with the others.
        addSubscription(mApiService.getCompanies()
                .compose(SchedulersCompat.<List<AdminApprovalCompanyBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before any response arrives.
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error, so the loading state
                        // ends either way; it does not fire if the subscription is unsubscribed
                        // first.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<AdminApprovalCompanyBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // A failure goes to the view's onLoadFail instead of showCompanyList.
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AdminApprovalCompanyBean> companies) {
                        mIView.showCompanyList(companies);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
