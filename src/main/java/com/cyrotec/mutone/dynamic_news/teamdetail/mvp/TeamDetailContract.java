package com.cyrotec.mutone.dynamic_news.teamdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Team news detail: the presenter loads one message (which marks it read), the view shows it.
 */
public interface TeamDetailContract {

    /**
     * onLoadComplete arrives after data or after a failure. onLoadEmpty replaces showDetail when
     * the response has no data.
     */
    interface TeamDetailView extends BaseView<TeamDetailPresenter> {
        void showDetail(TeamDetailBean teamDetailBean);
        void onLoadComplete();
        void onLoadEmpty();
    }

    interface TeamDetailPresenter extends BasePresenter {
        void loadTeamDetail(String authorization, String messageId);
    }
}
