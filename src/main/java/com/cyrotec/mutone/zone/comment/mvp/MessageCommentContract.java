/*
 * MVP contract for commenting on a post or a meeting file, with images uploaded first. The view
 * gets upload results, the new comment's id and loading toggles; the presenter offers the matching
 * requests.
 */
package com.cyrotec.mutone.zone.comment.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Commenting on a post (or a meeting file), with images uploaded first.
 */
public interface MessageCommentContract {

    interface CommentView extends BaseView<MessageCommentPresenterContract> {
        void onImagesUploaded(List<ImageResultBean> imageResultBeans);
        void onCommentSuccess(String commentId);
        void showLoading();
        void hideLoading();
    }

    interface MessageCommentPresenterContract extends BasePresenter {
        void sendComment(String token, RequestBody body);

        /**
         * The map overload matches the parameter shape of sendPdfComment, while the RequestBody
         * overload matches sendComment's JSON body.
         */
        void sendComment(String token, Map<String, Object> params);

        void uploadImages(Map<String, RequestBody> files);
    }
}
