package com.cyrotec.mutone.approvaltome_search.net.mvp;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * Search among the requests addressed to the user.
 */
public interface ApprovalSearchContract {

    interface ApprovalSearchView extends BaseView<ApprovalSearchPresenter> {

        /**
         * Receives the items of a single page exactly as the server returned them. The presenter
         * does not merge pages.
         */
        void onListLoaded(List<NotApprovalBean.ItemsBean> list);

        /**
         * Comes when the request is subscribed. onLoadComplete follows both success and error, but
         * not cancellation.
         */
        void onLoading();

        void onLoadComplete();
    }

    interface ApprovalSearchPresenter extends BasePresenter {

        /** isCheck "0" searches the pending requests, "1" the decided ones. */
        void searchApprovalList(String keyWord, String formType, String isCheck, String status, int pageIndex,
                                String loginId);
    }
}
