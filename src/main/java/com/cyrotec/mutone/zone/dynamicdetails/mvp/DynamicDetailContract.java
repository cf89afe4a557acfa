/*
 * MVP contract for one post with its comments, forwards and thumbs-up. The view receives each
 * result, per-id thumbs-up confirmations and a loading start and finish pair; the presenter issues
 * the matching requests.
 */
package com.cyrotec.mutone.zone.dynamicdetails.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;

import java.util.List;

/**
 * One post with its comments, forwards and thumbs-up.
 */
public interface DynamicDetailContract {

    interface DynamicDetailView extends BaseView<Presenter> {
        void showDetail(DynamicDetialBean detialBean);
        void showCommentList(List<CommentDataBean> commentDataBeans);
        void showForwardList(List<CommentDataBean> commentDataBeans);
        /**
         * Receives the thumbs-up list loaded by loadThumbUpList.
         */
        void showZanList(List<CommentDataBean> commentDataBeans);
        /**
         * Receives the post id that was passed to thumbUp, once the server call succeeds.
         */
        void onThumbUp(String s);
        void onThumbCancel(String s);
        /**
         * Paired with finishLoading around the detail and list loads; the thumbs-up calls use
         * neither.
         */
        void onLoadStart();
        void finishLoading();
    }

    interface Presenter extends BasePresenter {
        void loadDetail(String token, String id);

        void loadCommentList(String token, String id, String page, String pageSize);

        void loadForwardList(String token, String id, String page, String pageSize);

        void loadThumbUpList(String token, String id, String page, String pageSize);

        void thumbUp(String token, String id);

        void cancelThumbUp(String token, String id);
    }
}
