package com.cyrotec.mutone.zone.votecasemultile.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;

/**
 * The cases of one group of a multiple-choice award, and the votes cast on them.
 */
public interface VoteCaseMultileContract {

    interface View2 extends BaseView<Presenter> {
        void onDataLoaded(List<VoteMultileCaseBean> result);
        /**
         * Receives the Data string of a successful vote post.
         */
        void onVoteSuccess(String s);
        void showLoading();
        void onLoadingDismissed();
    }

    interface Presenter extends BasePresenter {
        void loadVoteCases(String token, String page, String pageSize, String awardId);

        /**
         * voteCase is written to JSON as is, so its keys must be the body field names JuryId,
         * AwardId and VoteList.
         */
        void postVotes(String token, HashMap<String, Object> voteCase);
    }
}
