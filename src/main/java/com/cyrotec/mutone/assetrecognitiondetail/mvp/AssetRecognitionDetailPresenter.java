/*
 * Presenter of the asset detail screen. After Dagger constructs it and injects
 * mSharedPreferencesUtils, setupPresenter registers it with the view. saveRemark sends one remark
 * per call, wraps the request in the view's showSaving and hideSaving, and reports success or the
 * error. unBindPresent releases the subscriptions kept by the HttpDelegate base.
 */
package com.cyrotec.mutone.assetrecognitiondetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Saves the remark that the user wrote on an asset's detail screen.
 */
public class AssetRecognitionDetailPresenter extends HttpDelegate implements AssetRecognitionDetailContract.Presenter {

    private final AssetRecognitionDetailContract.AssetRecognitionDetailView mIView;
    private final AssetRecognitionDetailApiService mApiService;

    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public AssetRecognitionDetailPresenter(@NonNull AssetRecognitionDetailContract.AssetRecognitionDetailView view,
                                           AssetRecognitionDetailApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void saveRemark(int id, String remark) {
        // Nothing is sent until subscribe runs, and each call starts its own request, so two quick
        // calls send two updates.
        addSubscription(mApiService.saveRemark(id, remark)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSaving();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs after either onCompleted or onError, so hideSaving
                        // follows a failure as well as a success.
                        mIView.hideSaving();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The Boolean in the reply is not read here; any delivered result calls
                        // onSaveSuccess.
                        mIView.onSaveSuccess();
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
