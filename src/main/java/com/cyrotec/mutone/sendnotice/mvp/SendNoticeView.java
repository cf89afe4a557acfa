package com.cyrotec.mutone.sendnotice.mvp;

import com.cyrotec.mutone.aFourRequest.mvp.bean.A4FileResponsesBean;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;
import com.cyrotec.mutone.base.v3base.BaseView;

import java.util.List;

/**
 * The send-notice screen: receivers to choose from (companies or job levels), and the result of
 * sending.
 */
public interface SendNoticeView extends BaseView {

    void onCompanyListLoaded(List<AdminApprovalCompanyBean> data);

    void onLevelListLoaded(List<SendNoticeLevelBean> data);

    void onFileUploaded(A4FileResponsesBean responesBean);

    /**
     * Called once the server accepts the notice. Failures of sending and of loading arrive through
     * onLoadFail instead.
     */
    void onNoticeSent();

    void onMessage(String message);
}
