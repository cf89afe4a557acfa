/*
 * Presenter of the notification settings screen. It fetches the list of settings, sends one switch
 * change at a time through NotificationSettingApiService, and passes results and failures to the
 * view. Dagger builds it with the view and the service, then calls setupPresenter so the view
 * points back at it. Each request is handed to addSubscription of HttpDelegate, and unBindPresent
 * calls onUnSubscribe of the same base when the screen goes away.
 */
package com.cyrotec.mutone.home.person.notificationsetting.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingApiService;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Reads the reminder and push settings and switches one of them on or off.
 */
public class NotificationSettingPresent extends HttpDelegate implements NotificationSettingContract.NotificationSettingPresenter {

    private final NotificationSettingContract.NotificationSettingContractView mIView;
    private final NotificationSettingApiService mApiService;

    @Inject
    public NotificationSettingPresent(@NonNull NotificationSettingContract.NotificationSettingContractView view,
                                      NotificationSettingApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls injected methods only after the constructor has run, so the view is handed a
     * presenter whose fields are already set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getNotificationSettings() {
        addSubscription(mApiService.getSettings()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ArrayList<NotificationSettingBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(ArrayList<NotificationSettingBean> data) {
                        mIView.showSettings(data);
                    }
                }));
    }

    @Override
    public void updateNotificationSetting(int messageType, boolean isActive) {
        // Sends a single switch change with no loading indicator. A success is not passed to the
        // view; only a failure reaches it, through onLoadFail.
        addSubscription(mApiService.updateSetting(messageType, isActive)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
