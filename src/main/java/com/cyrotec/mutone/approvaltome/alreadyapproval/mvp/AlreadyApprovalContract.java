package com.cyrotec.mutone.approvaltome.alreadyapproval.mvp;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The requests the user has already approved or refused.
 */
public interface AlreadyApprovalContract {

    /**
     * Implemented by the screen, which receives its presenter through setPresenter from BaseView.
     */
    interface View2 extends BaseView<Presenter> {

        void showItems(List<NotApprovalBean.ItemsBean> items);

        /**
         * showLoading and hideLoading bracket each request, and hideLoading runs after both
         * success and failure.
         */
        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        /** formType 0 is every type. */
        void getApprovedList(int pageIndex, int pageSize, int formType);

        /** Filtered by form type (0 = every type) and by status (empty = every status). */
        void searchApprovedList(int formType, String status, int pageIndex, int pageSize);
    }
}
