package com.cyrotec.mutone.approvalfromme.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

/**
 * The list of requests the user sent ("approvals from me"), filtered by form type.
 */
public interface ApprovalFromMeContract {

    interface View2 extends BaseView<Presenter> {

        void showItems(List<ApprovalFromMeBean.ItemsBean> itemsBeans);

        /** The form types to filter by; position 0 is "all". */
        void showFilterItems(List<EnumBean> filterItems);

        void showLoading();

        /**
         * Called after each page load, whether it succeeds or fails.
         */
        void finishLoading();
    }

    interface Presenter extends BasePresenter {

        void loadFilters();

        /** All form types. */
        void loadApprovals(int pageIndex, int pageSize, int formType);

        /**
         * Sends the same request as loadApprovals.
         */
        void loadApprovalsByType(int pageIndex, int pageSize, int formType);
    }
}
