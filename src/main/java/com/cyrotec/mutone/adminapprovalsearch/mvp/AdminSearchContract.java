/*
 * Pairs the search screen with its presenter, which runs a paged keyword search. The view shows
 * the results, a loading state and failures.
 */
package com.cyrotec.mutone.adminapprovalsearch.mvp;

import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * Search among the administrative approvals.
 */
public interface AdminSearchContract {

    interface View2 extends BaseView<Presenter> {

        void showData(List<AdminBean> datas);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        /**
         * pageIndex, pageSize and keyWord go to the server unchanged.
         */
        void searchApproval(int pageIndex, int pageSize, String keyWord);
    }
}
