/*
 * Presenter of the add-assets screen. Dagger builds it with the view and the API service, then
 * injects mSharedPreferencesUtils and calls setupPresenter, which hands this presenter to the
 * view. checkAsset validates one form row without any network use, and addAssets sends a whole
 * list in one request and reports success or the error back to the view. Request subscriptions go
 * through the HttpDelegate base, and unBindPresent releases them.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Checks the rows of the add-assets form and sends the filled ones.
 */
public class AssetRecognitionAddPresenter extends HttpDelegate implements AssetRecognitionAddContract.AssetRecognitionAddPresenter {

    private final AssetRecognitionAddContract.AssetRecognitionAddView mIView;
    private final AssetRecognitionAddApiService mApiService;

    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public AssetRecognitionAddPresenter(@NonNull AssetRecognitionAddContract.AssetRecognitionAddView view,
                                        AssetRecognitionAddApiService apiService) {
        // A null view fails here with NullPointerException, before setupPresenter could call it.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public boolean checkAsset(AssetRecognitionAddBean bean) {
        // The remark is not checked. TextUtils.isEmpty is true only for null or zero length, so a
        // name of spaces passes; name "Desk", code "A1" and style code "" give false.
        return !TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getCode())
                && !TextUtils.isEmpty(bean.getStyleCode());
    }

    @Override
    public void addAssets(ArrayList<AssetAddRequestBean> assets) {
        // Nothing is sent until subscribe below runs. showLoading fires at that moment, and
        // hideLoading fires once the stream completes or fails.
        addSubscription(mApiService.addAssets(assets)
                .compose(SchedulersCompat.applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.onAddSuccess();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
