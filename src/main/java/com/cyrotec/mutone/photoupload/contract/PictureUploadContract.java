/*
 * Connects the photo upload screen and its presenter: the view hands submit a map of multipart
 * parts, and the presenter answers through showLoading with an int message, hideLoading, and
 * onSubmitSuccess with a success message.
 */
package com.cyrotec.mutone.photoupload.contract;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * MVP contract of the picture upload (photo sign-in) screen.
 */
public interface PictureUploadContract {

    interface PictureUploadView extends BaseView<PictureUploadPresenter> {
        void showLoading(int message);

        void hideLoading();

        void onSubmitSuccess(String message);
    }

    interface PictureUploadPresenter extends BasePresenter {
        /** The comment, the upload time and the pictures, as multipart parts. */
        void submit(HashMap<String, RequestBody> parts);
    }
}
