/*
 * Pairs the meeting-detail screen's view callbacks with the presenter requests that trigger them.
 * Every request takes a token plus a parameter map. The view receives loading state, the loaded
 * details, comment and upvote pages, and the outcome of commenting, deleting, cancelling a reply
 * and opening a summary.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * A meeting file: its details, comments and upvotes.
 */
public interface MeetingDetailsContract {

    interface DetailView extends BaseView<PresenterContract> {
        void showDetails(MeetingDetailsBean meetingDetailsBean);
        void showLoading();
        void hideLoading();
        void onTabLoadDone(int tabIndex);
        void onCommentSuccess(String result);
        void showCommentPage(PdfCommentBean pdfCommentBean);
        void showUpVotePage(PdfCommentBean pdfCommentBean);
        void onDeleteSuccess(String result);
        void onReplyCancelled(String result);
        void onOpenSuccess(String result);
    }

    interface PresenterContract extends BasePresenter {
        void loadDetails(String token, HashMap<String, Object> params);

        void loadComments(String token, HashMap<String, Object> params);

        /**
         * Differs from the other requests only by the extra upVoteType string sent with the token
         * and map.
         */
        void loadUpVotes(String token, HashMap<String, Object> params, String upVoteType);

        void submitComment(String token, HashMap<String, Object> params);

        void deleteComment(String token, HashMap<String, Object> params);

        void openMeetingSummary(String token, HashMap<String, Object> params);
    }
}
