/*
 * Pairs the news view with its presenter: the presenter calls back into the view, and the view
 * receives the presenter through BaseView's setPresenter.
 */
package com.cyrotec.mutone.home.dynamic.mvp.news;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.dynamic.mvp.NewsNotificationBean;
import com.cyrotec.mutone.zone.MeetingList.mvp.NewMessageBean;

import java.util.List;

/**
 * News side of the news-and-zone tab: notifications and messages.
 */
public interface DynamicNewsContract {

    interface DynamicNewsContractView extends BaseView<NewsPresenter> {
        /**
         * onPrepare and hideLoading bracket each list load. In DynamicNewsPresent, retry answers
         * markAllRead and onStopLoad answers markNotificationRead.
         */
        void onPrepare();
        void retry();
        void onStopLoad();
        void hideLoading();
        void onNewsLoaded(List<NewsBean> newsBeen);
        void showNotifications(List<NewsNotificationBean> notificationList);
        void showMessages(List<NewMessageBean> messageList);
    }

    interface NewsPresenter extends BasePresenter {
        void loadMessages(String authorization, int page, int pageSize);

        void loadNotifications(int page, int pageSize);

        void markAllRead();

        void markNotificationRead(int id);
    }
}
