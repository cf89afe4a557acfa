package com.cyrotec.mutone.approvaltome.notapproval.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The requests waiting for the user's approval.
 */
public interface NotApprovalContract {

    /**
     * Errors reach the view through onLoadFail, inherited from BaseView, which the presenter calls
     * alongside these methods.
     */
    interface View2 extends BaseView<Presenter> {

        void showApprovalList(List<NotApprovalBean.ItemsBean> list);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        /** Every form type. */
        void loadApprovalList(int pageIndex, int pageSize, int status);

        /**
         * The three-argument overload forwards here with formType 0.
         */
        void loadApprovalList(int pageIndex, int pageSize, int formType, int status);
    }
}
