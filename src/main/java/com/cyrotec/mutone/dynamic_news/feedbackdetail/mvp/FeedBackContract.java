package com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * Feedback thread of one question: the presenter loads the thread and sends a reply, after which
 * the whole thread comes back.
 */
public interface FeedBackContract {

    interface FeedBackDetailIView extends BaseView<FeedBackPresenter> {
        void showFeedBackList(List<FeedBackDetailBean> feedBackBeen);
        void showSending();
        void hideSending();
        /**
         * Gets the whole thread the send call returns, the new message last, not only the sent
         * one.
         */
        void showSendSuccess(List<FeedBackDetailBean> feedBackBeen);
    }

    interface FeedBackPresenter extends BasePresenter {
        void loadFeedBackList(String authorization, String timestamp, String asiId);

        void sendFeedback(String authorization, String timestamp, String asiId, String lastSugCode, String content);
    }
}
