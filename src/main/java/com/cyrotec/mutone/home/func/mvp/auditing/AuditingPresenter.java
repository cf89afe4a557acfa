/*
 * Fetches the application list for a menu and reports it to the view. The view and API service
 * come from injection, and setupPresenter, an injected method, runs after construction and
 * registers this presenter with the view. Each request is handed to addSubscription, and
 * unBindPresent calls onUnSubscribe, both inherited from HttpDelegate.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.func.api.FuncApiService;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the applications of the functions tab's menu.
 */
public class AuditingPresenter extends HttpDelegate implements AuditingContract.AuditingContractPresenter {

    private final AuditingContract.IView view;
    private final FuncApiService apiService;
    private final String token;

    @Inject
    public AuditingPresenter(@NonNull AuditingContract.IView view, FuncApiService apiService, String token) {
        this.view = view;
        this.apiService = apiService;
        this.token = token;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadApplications(String menuId) {
        addSubscription(apiService.getMenuItems(menuId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AuditingItemBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On failure the view first gets the chance to show the offline layout,
                        // then the error goes on to its general onLoadFail.
                        view.showNoNetIfNoCache();
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AuditingItemBean> data) {
                        // The list is passed on unchanged; an empty menu reaches the view as an
                        // empty list.
                        view.onApplicationsLoaded(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
