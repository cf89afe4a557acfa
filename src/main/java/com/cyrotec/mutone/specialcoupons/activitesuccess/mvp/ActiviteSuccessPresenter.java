/*
 * Creates its API service from the application-wide Retrofit and loads the share content each time
 * loadShareInfo is called. The result reaches ShareInfoView through showShareInfo, and a failure
 * through onLoadFail. Both callbacks are skipped when mvpView is null.
 */
package com.cyrotec.mutone.specialcoupons.activitesuccess.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.specialcoupons.activitesuccess.api.ActiviteSuccessApiService;

/**
 * Loads the share link shown on the activation success screen.
 */
public class ActiviteSuccessPresenter extends BasePresenter<ShareInfoView> {

    private final ActiviteSuccessApiService mApiService;

    public ActiviteSuccessPresenter(ShareInfoView view) {
        super(view);
        // Built here rather than injected, from the Retrofit held by the application's API
        // component.
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(ActiviteSuccessApiService.class);
    }

    public void loadShareInfo() {
        // No loading indicator is shown; the request is only registered through addSubscription.
        addSubscription(mApiService.getShareInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TicketShareBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(TicketShareBean data) {
                        if (mvpView != null) {
                            mvpView.showShareInfo(data);
                        }
                    }
                }));
    }
}
