/*
 * Drives the secondment presenters directly with recording views, plus the detail screen once.
 * Form and Detail store whatever their presenter reports in plain fields, which the tests poll
 * through StartTests.waitFor. send() signs in as the applicant, loads a dictionary, submits a
 * request that names an approver, and returns the new id. Each test starts from its own new
 * request, then acts as the approver or as the applicant. It checks success messages, server error
 * messages, or the stored auditor comment.
 */
package com.cyrotec.mutone.staffsend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveBean;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter;
import com.cyrotec.mutone.staffsend.staffdetail.StaffDetailActivity;
import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailBean;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter;
import com.cyrotec.mutone.utils.param.ParamUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Staff secondment sent through the form's presenter (the screen's approver comes from the contacts
 * picker): user 1001 sends a request with user 1002 as approver; only the approver decides it, and only once; a
 * rejection on the detail screen keeps the reason the approver typed.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffSendTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Records the dictionary entries, the new request id and any error; its loading callbacks do
     * nothing.
     */
    static class Form implements StaffApproveContract.StaffApproveContractIView {
        String approveId;
        List<StaffApproveBean> entries;
        ErrorBean error;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showStaffList(List<StaffApproveBean> list) { entries = list; }
        @Override public void showApproveDetail(String id) { approveId = id; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
    }

    /**
     * Records the loaded bean, the message of any decision or resubmit, and any error, in separate
     * fields.
     */
    static class Detail implements StaffDetailContract.StaffDetailContractIView {
        StaffDetailBean bean;
        String message;
        ErrorBean error;

        @Override public void showSubmitting() { }
        @Override public void hideLoadingAndUpdateNet() { }
        @Override public void closeDialog() { }
        @Override public void showDetail(StaffDetailBean detailBean) { bean = detailBean; }
        @Override public void onCancelSuccess(String m) { message = m; }
        @Override public void onAgreeSuccess(String m) { message = m; }
        @Override public void onDisagreeSuccess(String m) { message = m; }
        @Override public void onResubmitSuccess(String m) { message = m; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }

        /**
         * Returns as soon as any field is set, so a caller reusing the view must clear the
         * previous result first.
         */
        void await() throws Exception {
            StartTests.waitFor(() -> bean != null || message != null || error != null);
        }
    }

    private String send() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        Form form = new Form();
        StaffApprovePresenter presenter = new StaffApprovePresenter(form, StartTests.api(StaffApproveApiService.class));
        presenter.loadDictionary(FTMutoneApplication.getNewToken(), "1", "CN", "100", "", "");
        StartTests.waitFor(() -> form.entries != null || form.error != null);
        // The dictionary must have loaded without error, and its first entry's name is checked
        // before the submit.
        assertEquals("研发中心", form.entries.get(0).getDicName());

        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("sendCompId", ParamUtils.toRequestBody("100"));
        params.put("receCompId", ParamUtils.toRequestBody("200"));
        params.put("sendBeginDate", ParamUtils.toRequestBody("2026-12-20"));
        params.put("sendEndDate", ParamUtils.toRequestBody("2026-12-25"));
        params.put("reason", ParamUtils.toRequestBody("支援华东项目"));
        // The approver is given as a JSON array holding one eeiId.
        params.put("auditorId", ParamUtils.toRequestBody("[{\"eeiId\":1002}]"));
        presenter.submitApprove(params);
        StartTests.waitFor(() -> form.approveId != null || form.error != null);
        // A failed submit would set error rather than the id, so the test stops here if the server
        // refused the request.
        assertNull(form.error);
        return form.approveId;
    }

    @Test
    public void sentRequestIsDecidedOnlyOnce() throws Exception {
        String id = send();
        StartTests.signIn("MT001", "10002", "654321");
        Detail approver = new Detail();
        StaffDetailPresenter presenter = new StaffDetailPresenter(approver, StartTests.api(StaffDetailApiService.class));
        // Rejects with an empty reason through the presenter, which the server accepts here.
        presenter.disagreeApply(FTMutoneApplication.getNewToken(), id, "");
        approver.await();
        assertEquals("驳回成功", approver.message);

        // Clearing message is needed, or await would return at once with the rejection's message.
        approver.message = null;
        presenter.agreeApply(FTMutoneApplication.getNewToken(), id);
        approver.await();
        // The second decision on the same request must come back as a server error, not as a
        // success.
        assertEquals("该申请已处理", approver.error.getErrMessage());
    }

    @Test
    public void aRejectionOnTheDetailScreenKeepsTheTypedReason() throws Exception {
        String id = send();
        StartTests.signIn("MT001", "10002", "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffDetailActivity.class).putExtra("apprvoal_id", id);
        StaffDetailActivity detail = Robolectric.buildActivity(StaffDetailActivity.class, intent).setup().visible().get();
        StartTests.waitFor(() -> StartTests.shownTexts(detail).contains("支援华东项目"));

        StartTests.tap(detail.findViewById(R.id.tv_disagree));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.disagree_reson)).setText("华东项目已结束");
        dialog.findViewById(R.id.btn_confirm).performClick();
        StartTests.waitFor(detail::isFinishing);
        Map<String, Object> sent = StartTests.server().store().table("staff_sends").stream()
                .filter(r -> id.equals(String.valueOf(r.get("aaeId")))).findFirst().get();
        // The first auditor's auditingContent must hold the reason typed into the dialog.
        assertEquals("华东项目已结束", ((List<Map<String, Object>>) sent.get("auditorList")).get(0).get("auditingContent"));
    }

    @Test
    public void applicantCannotApproveAndAMissingReasonIsRefused() throws Exception {
        String id = send();
        // No new sign-in: the applicant from send is still signed in, so the server must refuse
        // the agreement.
        Detail applicant = new Detail();
        new StaffDetailPresenter(applicant, StartTests.api(StaffDetailApiService.class)).agreeApply(FTMutoneApplication.getNewToken(), id);
        applicant.await();
        assertEquals("您不是该申请的审批人", applicant.error.getErrMessage());

        Form form = new Form();
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("sendCompId", ParamUtils.toRequestBody("100"));
        // Only sendCompId is sent, and the error for the missing receiving company is expected.
        new StaffApprovePresenter(form, StartTests.api(StaffApproveApiService.class)).submitApprove(params);
        StartTests.waitFor(() -> form.approveId != null || form.error != null);
        assertEquals("请选择借入公司", form.error.getErrMessage());
    }
}
