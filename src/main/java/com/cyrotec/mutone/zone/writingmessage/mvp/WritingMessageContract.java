/*
 * Declares the view callbacks and presenter calls for composing a post. The image upload and the
 * post sending each have their own view callback, and the view also has hooks to show and hide
 * loading.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Writing a post, with images uploaded first.
 */
public interface WritingMessageContract {

    interface WritingMessageView extends BaseView<IWritingMessagePresenter> {
        void onImagesUploaded(List<ImageResultBean> result);
        void onSendSuccess(String res);
        void showLoading();
        void hideLoading();
    }

    interface IWritingMessagePresenter extends BasePresenter {
        void uploadImages(Map<String, RequestBody> files);

        void postMessage(String token, RequestBody body);
    }
}
