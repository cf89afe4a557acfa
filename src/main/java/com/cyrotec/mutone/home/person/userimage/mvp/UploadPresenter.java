/*
 * Sends a picked file to the server as one multipart part and keeps the view's loading state up
 * from subscription until the request ends. Dagger builds the presenter with the view and the
 * service, then calls setupPresenter, so the view holds it. Each upload is registered with
 * HttpDelegate, and unBindPresent hands cleanup back to it.
 */
package com.cyrotec.mutone.home.person.userimage.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Uploads the picked picture as the user's head picture.
 */
public class UploadPresenter extends HttpDelegate implements UploadContract.UploadPresenter {

    private final UploadContract.UploadContractIView mIView;
    private final UploadImgApiService mApiService;

    @Inject
    public UploadPresenter(@NonNull UploadContract.UploadContractIView view, UploadImgApiService apiService) {
        // A null view fails here, when the presenter is built, and not inside a later callback.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void uploadImage(File imgFile) {
        // The part is labelled image/jpeg for any file passed in. The file's bytes are read when
        // the request body is written, not at this line.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), imgFile);
        // The form field name aFile is the name the request carries. The file's own name, for
        // example crop.jpg, is sent as the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("aFile", imgFile.getName(), imgBody);
        addSubscription(mApiService.uploadHeadImage(part)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs once, when the chain is subscribed, before any answer can arrive.
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both success and error, so each upload that
                        // finishes hides the loading state. It does not fire if the chain is
                        // unsubscribed before the end.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The view receives only the error's message text.
                        mIView.onUploadError(errorBean.getErrMessage());
                    }

                    @Override
                    public void onData(String data) {
                        // The returned address is passed on unchanged, with no null replacement
                        // like the user page uses.
                        mIView.onUploadSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
