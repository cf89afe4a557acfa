/*
 * Presenter of the asset screen. loadAssets fetches the list, keeps the token and each asset's
 * code, and shows the list. submitAssets later sends that same token and those codes to the
 * confirm endpoint, so it depends on a finished load. Both calls report their end to the view and
 * route errors to onLoadFail.
 */
package com.cyrotec.mutone.appassets.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the user's assets and confirms them.
 */
public class AppAssetsPresent extends HttpDelegate implements AppAssetsContract.AppAssetsPresenter {

    private final AppAssetsContract.AppAssetsView mIView;
    private final AppAssetsApiService mApiService;
    /**
     * Set by loadAssets and reused by submitAssets; null until the first load.
     */
    private String mToken;
    /**
     * Codes of the last loaded list, in the order received. The list is empty before any load and
     * after an empty result.
     */
    private final List<String> mAssetCodes = new ArrayList<>();

    /**
     * Filled in by the members injector after the constructor, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public AppAssetsPresent(@NonNull AppAssetsContract.AppAssetsView view, AppAssetsApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadAssets(String token, String time) {
        // Stored before the request is sent, so a later submit uses this token even if this load
        // fails.
        mToken = token;
        addSubscription(mApiService.getAssets(token, time)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.onLoadFinished();
                    }
                })
                .subscribe(new ResultSubscriber<List<AppassetsBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AppassetsBean> data) {
                        // Cleared first so that a repeat load replaces the codes rather than
                        // appending; loading [A, B] and then [C] leaves only C.
                        mAssetCodes.clear();
                        for (AppassetsBean bean : data) {
                            mAssetCodes.add(bean.getAciNccode());
                        }
                        mIView.showAssets(data);
                    }
                }));
    }

    @Override
    public void submitAssets() {
        addSubscription(mApiService.confirmAssets(mToken, mAssetCodes)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.closeDialog();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.showTip("资产确认成功");
                    }
                }));
    }

    /**
     * Delegates to HttpDelegate.onUnSubscribe, the counterpart of the addSubscription calls above.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
