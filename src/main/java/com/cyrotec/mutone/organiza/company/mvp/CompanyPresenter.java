/*
 * Loads one organisation structure and shows it on the view: loadCompanies opens the id the module
 * was built with, and loadDepartment opens any other id. Each request shows the loading indicator
 * on subscribe, hides it when the stream ends, and sends either the CompanyBean or the error to
 * the view. Dagger constructs the presenter, then CompanyPresenter_MembersInjector fills
 * sharedPreferencesUtils and runs setupPresenter.
 */
package com.cyrotec.mutone.organiza.company.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.organiza.company.api.CompanyApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the departments and employees of a structure for the organisation screen.
 */
public class CompanyPresenter extends HttpDelegate implements CompanyContract.Presenter {

    private final CompanyContract.CompanyView view;
    private final CompanyApiService apiService;
    private final String structId;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    public CompanyPresenter(@NonNull CompanyContract.CompanyView view, CompanyApiService apiService, String structId) {
        this.view = view;
        this.apiService = apiService;
        this.structId = structId;
    }

    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadCompanies() {
        loadDepartment(structId);
    }

    @Override
    public void loadDepartment(String id) {
        // No subscribeOn(mainThread) follows doOnSubscribe here, so showLoading runs on the thread
        // that calls loadDepartment.
        addSubscription(apiService.getStructure(id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<CompanyBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CompanyBean data) {
                        // A null body becomes an empty CompanyBean, so showCompanies never
                        // receives null.
                        view.showCompanies(data == null ? new CompanyBean() : data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
