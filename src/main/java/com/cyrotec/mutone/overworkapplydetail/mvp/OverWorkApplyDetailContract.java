package com.cyrotec.mutone.overworkapplydetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of an overtime request's detail: the applicant cancels it, an approver agrees,
 * rejects or adds another approver.
 */
public interface OverWorkApplyDetailContract {

    interface ContractView extends BaseView<ContractPresenter> {
        /** An action is being sent. */
        void showLoading();

        /** The detail has loaded, or failed to. */
        void hideLoading();

        /** The action has been answered. */
        void closePage();

        void showDetail(OverWorkApplyDetailBean bean);

        void onCancelSuccess(String msg);

        void onAgreeSuccess(String msg);

        void onDisagreeSuccess(String msg);

        void onResubmitSuccess(String msg);
    }

    interface ContractPresenter extends BasePresenter {
        void loadDetail(String token, String approvalId);

        void cancelApply(String token, String approvalId);

        void agreeApply(String token, String approvalId);

        void disagreeApply(String token, String approvalId, String reason);

        /** type "0" adds the approver before the current one, "1" after it. */
        void addAuditor(String token, String approvalId, String type, String approverId);
    }
}
