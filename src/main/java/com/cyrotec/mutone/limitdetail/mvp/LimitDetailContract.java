package com.cyrotec.mutone.limitdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of a credit limit request's detail: the applicant cancels it, an approver agrees,
 * rejects or adds another approver.
 */
public interface LimitDetailContract {

    /**
     * onLoadStart and onLoadComplete bracket loadDetail only. Each action ends with close(), and
     * failures of either kind go to onLoadFail.
     */
    interface LimitDetailView extends BaseView<LimitDetailPresenterApi> {
        void onLoadStart();

        void onLoadComplete();

        /** Closes the progress dialog of an action. */
        void close();

        void showDetail(LimitDetailBean bean);

        void onCancelSuccess(String info);

        void onAgreeSuccess(String info);

        void onDisagreeSuccess(String info);

        void onRevertSuccess(String info);
    }

    /**
     * In the presenter, revertApply reports to onCancelSuccess, rejectApply to onDisagreeSuccess
     * and addAuditor to onRevertSuccess.
     */
    interface LimitDetailPresenterApi extends BasePresenter {
        void loadDetail(String approvalId);

        void revertApply(String approvalId);

        void agreeApply(String approvalId);

        void rejectApply(String authorization, String approvalId, String comment);

        /** type "0" adds the approver before the current one, "1" after it. */
        void addAuditor(String approvalId, String type, String approverId);
    }
}
