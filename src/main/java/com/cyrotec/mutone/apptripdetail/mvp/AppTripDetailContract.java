package com.cyrotec.mutone.apptripdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of a trip request's detail: the applicant cancels it, an approver agrees, rejects
 * or adds another approver.
 */
public interface AppTripDetailContract {

    interface View extends BaseView<Presenter> {
        /**
         * Paired with dismissLoading: the presenter shows it when each action is subscribed and
         * dismisses it when that action ends, whether answered or failed.
         */
        void showSubmitProgress();

        /** The detail has loaded, or failed to. */
        void hideLoading();

        /** An action has been answered. */
        void dismissLoading();

        void showDetail(AppTripDetailBean appTripDetailBean);

        /**
         * Reached only from cancelApply; agree and addAuditor answer through onApproveResult.
         */
        void onCancelSuccess(String message);

        /** isTransport "0": the approval is done here; "1": the detail loads again. */
        void onApproveResult(String message, String isTransport);

        void onDisagreeResult(String message);

        void onResubmitResult(String message);
    }

    interface Presenter extends BasePresenter {
        void loadDetail(String approvalId);

        void agreeApply(String approvalId);

        void cancelApply(String approvalId);

        void disagreeApply(String approvalId, String reason);

        /** isTransport "0" adds the approver before the current one, "1" after it. */
        void addAuditor(String approvalId, String isTransport, String approverId);
    }
}
