/*
 * The view shows and hides a loading state around a submission and receives the success message.
 * The presenter takes the feedback text to send.
 */
package com.cyrotec.mutone.assetsfeedback.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the asset feedback screen.
 */
public interface AssetsFeedbackContract {

    interface View2 extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void onSubmitSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void submitFeedback(String text);
    }
}
