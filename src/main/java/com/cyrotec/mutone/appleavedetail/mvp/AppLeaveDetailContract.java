package com.cyrotec.mutone.appleavedetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * MVP contract of a leave request's detail: the applicant revokes it or changes its pictures, an
 * approver agrees, rejects or adds another approver.
 */
public interface AppLeaveDetailContract {

    interface AppLeaveDetailView extends BaseView<AppLeaveDetailPresenter> {
        /**
         * Called when an action starts. dismissProgress ends it on success or failure.
         */
        void showSubmitting();

        /** The detail has loaded, or failed to. */
        void hideLoading();

        /** An action has been answered. */
        void dismissProgress();

        void showDetail(AppLeaveDetailBean bean);

        void onCancelSuccess(String message);

        /** resultType "0": the approval is done here; "1": the detail loads again. */
        void onApproveResult(String message, String resultType);

        void onWithdrawSuccess(String message);

        void onDeleteSuccess(String message);

        void onModifyResult(String message);
    }

    interface AppLeaveDetailPresenter extends BasePresenter {
        /**
         * The result arrives through showDetail or onLoadFail, and hideLoading runs in both cases.
         */
        void loadDetail(String approvalId);

        void agree(String approvalId);

        void revoke(String approvalId);

        void reject(String approvalId, String reason);

        /** type "0" adds the approver before the current one, "1" after it. */
        void submitApproval(String approvalId, String type, String approverId);

        /**
         * Each map key becomes the name of its multipart part.
         */
        void uploadImages(HashMap<String, RequestBody> files, String approvalId);
    }
}
