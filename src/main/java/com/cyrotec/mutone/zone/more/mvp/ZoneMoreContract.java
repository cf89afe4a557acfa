/*
 * Pairs the zone subject list screen with a presenter whose loadData fetches one page and answers
 * through showList. showLoading and hideLoading run around the request.
 */
package com.cyrotec.mutone.zone.more.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * All subjects of a zone space, page by page.
 */
public interface ZoneMoreContract {

    interface View2 extends BaseView<Presenter> {
        void showList(List<ZoneMoreBean> zoneMoreBeen);
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void loadData(String token, String spaceId, int page, int pageSize);
    }
}
