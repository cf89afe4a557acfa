/*
 * Pairs the detail screen's view with its presenter. The presenter loads the detail, cancels it,
 * adds an approver, or agrees or rejects, and it reports each result through one IView success
 * method or through the failure callback the view inherits.
 */
package com.cyrotec.mutone.punchcarddetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

public interface PunchcardDetailContract {
    interface IView extends BaseView<Presenter>{
        void showLoading();
        void hideLoading();

        void hidePostLoading();

        void refreshSuccess(PunchcardDetailBean2 punchcardDetailBean);

        void canclePunchcardSuccess(String result);

        /**
         * type is the id string passed to addAuditor, handed back unchanged.
         */
        void addAuditorSuccess(String result,String type);

        void aggreeApplySuccess(String result);

        void disaggreeApplySuccess(String result);
    }

    interface  Presenter extends BasePresenter{

        void refreshData(String token, String id, String roleType);

        void cancleNotPunchCard(String id);

        void addAuditor(String token, String approvalId, String Id, String approverId);

        void agreeApply(String approvalId);

        void disagreeApply(String approvalId, String content);

    }

}
