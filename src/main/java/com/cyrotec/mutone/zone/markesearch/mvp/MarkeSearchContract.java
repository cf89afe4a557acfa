/*
 * Pairs the keyword search screen with its presenter. The presenter takes search, thumbs-up,
 * cancel and delete requests. The view gets the results through onDataLoaded and the on...Success
 * callbacks, and it gets failures through the inherited onLoadFail.
 */
package com.cyrotec.mutone.zone.markesearch.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;

/**
 * Search of the posts of a space or subject by keyword.
 */
public interface MarkeSearchContract {

    interface MarkeSearchContractView extends BaseView<MarkeSearchContractPresenter> {
        void onDataLoaded(CapitalListProtocolCommandsZoo<DynamicBean> data);
        void onThumbUpSuccess(String resultBean);
        void onCancelThumbUpSuccess(String resultBean);
        void onDeleteSuccess(String resultBean);
        void showLoading();
        void hideLoading();
    }

    interface MarkeSearchContractPresenter extends BasePresenter {
        /**
         * Every paging and filter value is a string, and the presenter passes all seven unchanged
         * to the search request.
         */
        void searchDynamic(String token, String spaceId, String subjectId, String timestamp, String lastId, String pageSize, String keyword);

        void thumbUp(String token, String id);

        void cancelThumbUp(String token, String id);

        void deleteDynamic(String token, String id);
    }
}
