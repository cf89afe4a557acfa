package com.cyrotec.mutone.home.func.mvp.notice;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The notice list: its pages and the search.
 */
public interface NoticeContract {

    interface IView extends BaseView<NoticePresenter> {

        /**
         * Called when a page or a search returns no items. The presenter still passes on the empty
         * list afterwards.
         */
        void onEmptyResult();

        void dismissLoading();

        /** A page of notices (the first page replaces the list in the view). */
        void appendNotices(List<NoticeBean.ItemsBean> itemBeanList);

        /** The notices found by a search. */
        void replaceNotices(List<NoticeBean.ItemsBean> itemBeanList);

        void openSendNotice();
    }

    interface NoticePresenter extends BasePresenter {

        /**
         * All paging values are strings and go to the server as given.
         */
        void loadNotices(String timestamp, String pageIndex, String pageSize);

        void searchNotices(String keyword, String timestamp, String pageIndex, String pageSize);
    }
}
