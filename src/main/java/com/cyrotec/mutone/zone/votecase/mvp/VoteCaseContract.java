/*
 * Pairs the case screen with its presenter. The presenter loads one page of cases, calls back
 * showVoteCases, then calls hideLoading and onLoadComplete when the request ends.
 */
package com.cyrotec.mutone.zone.votecase.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The cases of a single-choice award with their votes.
 */
public interface VoteCaseContract {

    interface VoteCaseView extends BaseView<VoteCasePresenter> {
        void showVoteCases(List<VoteCaseBean> data);
        void hideLoading();
        void onLoadComplete();
    }

    interface VoteCasePresenter extends BasePresenter {
        void loadVoteCases(String token, String pageNo, String pageSize, String awardId);
    }
}
