package com.cyrotec.mutone.staffsend.staffdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * The detail of a staff secondment request: cancel (applicant), agree or disagree (approver),
 * add an approver.
 */
public interface StaffDetailContract {

    interface StaffDetailContractIView extends BaseView<StaffDetailPresenter> {

        void showSubmitting();

        /** A load ended; shows the no-network tip unless a detail was shown. */
        void hideLoadingAndUpdateNet();

        void closeDialog();

        void showDetail(StaffDetailBean detailBean);

        void onCancelSuccess(String message);

        void onAgreeSuccess(String message);

        void onDisagreeSuccess(String message);

        void onResubmitSuccess(String message);
    }

    interface StaffDetailPresenter extends BasePresenter {

        void loadStaffDetail(String authorization, String approvalId);

        void cancelApply(String authorization, String approvalId);

        void agreeApply(String authorization, String approvalId);

        void disagreeApply(String authorization, String approvalId, String reason);

        /** approvalType "0" or "1", eeiId the employee to add. */
        void addApprover(String authorization, String approvalId, String approvalType, String eeiId);
    }
}
