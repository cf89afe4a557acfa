/*
 * Defines the two halves of the zone screen's view and presenter pair: the presenter's load
 * methods take the user's token and mostly a space id, and results come back through the view's
 * callbacks. Through BaseView<Presenter> each view is typed to this contract's presenter.
 */
package com.cyrotec.mutone.home.dynamic.mvp.zone;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;

import java.util.HashMap;
import java.util.List;

/**
 * Zone side of the news-and-zone tab: spaces, carousel, menu, the post feed and its thumbs-up.
 */
public interface ZoneContract {

    /**
     * Most presenter methods have a matching callback here, such as loadCarousel and
     * onCarouselLoaded or checkNewComment and onCheckNewComment; deleteDynamic has none.
     */
    interface DynamicZoneContractView extends BaseView<Presenter> {
        void onSpaceListLoaded(List<SpaceListBean> spaces);
        void onCarouselLoaded(List<CarouseBean> carouseBeanList);
        void loadSpaceInfo();
        void onAccordLoaded(List<AccordBean> accordBeanList);
        void refreshSpaceInfo();
        void onDynamicListLoaded(CapitalListProtocolCommandsZoo<DynamicBean> dynamicList);
        void onThumbUpSuccess(String subjectId);
        void onThumbUpFailure(String subjectId);
        void onRefreshRequested(String subjectId);
        void onWinningHistory(List<WinningHistoryNameBean> winningHistoryNameBeenList);
        void onCheckNewComment(CheckNewCommentBean bean);
        void showLoading();
        void hideLoading();
    }

    /**
     * Every method returns void, so any result reaches the caller only through the view's
     * callbacks.
     */
    interface Presenter extends BasePresenter {
        void loadSpaceList(String token);

        void loadCarousel(String token, String spaceId);

        void loadAccordList(String token, String spaceId);

        void loadDynamicList(String token, String spaceId, String lastId, String firstId);

        void checkNewComment(String token, String firstId, String spaceId);

        void deleteDynamic(String token, String subjectId);

        void thumbUp(String token, String subjectId);

        void cancelThumbUp(String token, String subjectId);

        void loadWinningHistory(String token, HashMap<String, String> params, boolean clearLast);
    }
}
