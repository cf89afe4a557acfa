/*
 * The view shows and hides a loading state around the upload, then gets either the new picture's
 * address or an error text. The presenter only takes the file that was picked.
 */
package com.cyrotec.mutone.home.person.userimage.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.io.File;

/**
 * MVP contract of uploading a new head picture.
 */
public interface UploadContract {

    interface UploadContractIView extends BaseView<UploadPresenter> {
        void showLoading();

        void hideLoading();

        void onAvatarUpdated(String avatarUrl);

        void onUploadSuccess(String avatarUrl);

        void onUploadError(String error);
    }

    interface UploadPresenter extends BasePresenter {
        void uploadImage(File imgFile);
    }
}
