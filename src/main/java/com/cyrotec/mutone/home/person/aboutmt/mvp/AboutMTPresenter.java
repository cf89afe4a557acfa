/*
 * Asks the API for the newest app version and gives the view either the VersionBean or the error.
 * The request is registered through HttpDelegate's addSubscription, which unBindPresent releases.
 * setupPresenter, run by the members injector after the constructor, hands this presenter to the
 * view.
 */
package com.cyrotec.mutone.home.person.aboutmt.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import com.cyrotec.mutone.home.person.version.extra.VersionBean;

import javax.inject.Inject;

/**
 * Asks for the newest version of the app for the about screen.
 */
public class AboutMTPresenter extends HttpDelegate implements AboutMTContract.Presenter {

    private final AboutMTContract.IView mIView;
    private final AboutMTApiService mApiService;

    @Inject
    public AboutMTPresenter(@NonNull AboutMTContract.IView view, AboutMTApiService apiService) {
        // Only the view is null-checked; the API service is stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadVersion(String versionName) {
        // versionName is sent unchanged as appVersion, and client is fixed at 1, so every request
        // names the same client.
        addSubscription(mApiService.getNewestVersion(1, versionName)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<VersionBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // onLoadFail is not declared on IView itself, so it comes from BaseView or
                        // one of its supertypes.
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(VersionBean data) {
                        mIView.showVersion(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
