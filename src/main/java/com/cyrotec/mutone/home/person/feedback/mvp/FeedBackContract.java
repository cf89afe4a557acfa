package com.cyrotec.mutone.home.person.feedback.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contracts of the feedback screens: View/Presenter of the feedback with a type and pictures
 * (FeedBackNewFragment), FeedBackContractView/FeedBackContractPresenter of the plain text one (FeedBackFragment).
 */
public interface FeedBackContract {

    /**
     * FeedBackPresenter calls showSubmitting when the request is subscribed, onSubmitSuccess on
     * success and onLoadFail on error.
     */
    interface View extends BaseView<Presenter> {
        void showSubmitting();

        void resetSubmitButton();

        void onFeedbackResult(String data);

        void onSubmitSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * feedbackType goes out as questionType (1 pay, 2 attendance, 3 approval, 4 other).
         * filePaths must be paths already returned by the file upload and go out as fileList.
         */
        void submitFeedback(int feedbackType, String content, List<String> filePaths);
    }

    interface FeedBackContractView extends BaseView<FeedBackContractPresenter> {
        void onSubmitStart();

        void onSubmitEnd();

        void onSubmitError();

        void onSubmitSuccess(String content);
    }

    interface FeedBackContractPresenter extends BasePresenter {
        void submit(String authorization, String timestamp, String title, String content, String contentType);
    }
}
