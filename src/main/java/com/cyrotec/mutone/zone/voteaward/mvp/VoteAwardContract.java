/*
 * Pairs the award screen with its presenter. The presenter loads data and calls back showAwards or
 * openMultiVote, and it wraps each request in showLoading and finishLoading.
 */
package com.cyrotec.mutone.zone.voteaward.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;

import java.util.List;

/**
 * The awards of a zone space; a multiple-choice award opens with its groups.
 */
public interface VoteAwardContract {

    interface VoteAwardView extends BaseView<VoteAwardPresenter> {
        void showAwards(List<VoteAwardBean> list);
        /**
         * Receives the whole response, not just its list, and only after the presenter has checked
         * the response's success flag.
         */
        void openMultiVote(CapitalListProtocolCommandsZoo<VoteMultileBean> dataListVote);
        void showLoading();
        void finishLoading();
    }

    interface VoteAwardPresenter extends BasePresenter {
        void loadAwards(String token, String page, String pageSize, String spaceId, String subjectId);

        void loadAwardDetail(String token, String page, String pageSize, String awardId);
    }
}
