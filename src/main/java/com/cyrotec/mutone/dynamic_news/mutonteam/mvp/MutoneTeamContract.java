package com.cyrotec.mutone.dynamic_news.mutonteam.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Team news list: the view shows each page, the presenter loads it.
 */
public interface MutoneTeamContract {

    interface MutoneTeamContractView extends BaseView<MutoneTeamPresenter> {
        void showTeamData(MutoneTeamBean teamBean);
        void showLoading();
        void hideLoading();
    }

    /**
     * This is the contract interface. The class implementing it is MutoneTeamPresent, and the
     * view's setPresenter receives it typed as this interface.
     */
    interface MutoneTeamPresenter extends BasePresenter {
        void loadTeamData(String authorization, int pageIndex, int pageSize);
    }
}
