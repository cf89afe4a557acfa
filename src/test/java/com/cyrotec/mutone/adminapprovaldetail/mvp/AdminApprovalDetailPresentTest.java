/*
 * Builds AdminApprovalDetailPresent through its generated factory with hand-made providers, signed
 * in as employee 10001. The presenter hands itself to the Screen view through setPresenter, and
 * the tests drive it from there. Each call's answer lands in one of Screen's fields. The tests
 * wait until some field is set, then check that request 3003 is refused because it is already
 * decided. They also check that request 9999 is refused because it does not exist.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The administrative approval detail: the presenter built as the Dagger component builds it, against
 * the server stand-in: a request already decided, or one that does not exist, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminApprovalDetailPresentTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /** Records what the presenter hands the screen. */
    static class Screen implements AdminApprovalDetailContract.IView {
        /**
         * This field is set only through setPresenter, which building the presenter in setUp
         * calls.
         */
        AdminApprovalDetailContract.Presenter presenter;
        AppTripDetailBean trip;
        String submitted;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) {
            this.presenter = (AdminApprovalDetailContract.Presenter) presenter;
        }
        /**
         * A refusal from the server is stored here, and the tests read its message.
         */
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        /**
         * The loading callbacks hold no state the tests need, so they do nothing.
         */
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void hidePostLoading() { }
        @Override public void refreshSuccess(AppTripDetailBean bean) { trip = bean; }
        @Override public void getPunchcardSuccess(PunchcardDetailBean2 bean) { }
        @Override public void aggreeApplySuccess(String msg) { submitted = msg; }
        @Override public void appLeaveDetailRefreshDataSuccess(AppLeaveDetailBean bean) { }

        /**
         * Any of the three recorded answers counts, so the wait ends on a success as well as on an
         * error.
         */
        boolean answered() { return trip != null || submitted != null || error != null; }
        void clear() { trip = null; submitted = null; error = null; }
    }

    private Screen screen;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        // The API is created after signing in, and both providers hand out this single instance.
        final AdminApprovalApi api = StartTests.api(AdminApprovalApi.class);
        screen = new Screen();
        Provider<AdminApprovalDetailContract.IView> view = () -> screen;
        Provider<AdminApprovalApi> apiProvider = () -> api;
        // The built presenter is not kept here, because it reaches the Screen through
        // setPresenter.
        AdminApprovalDetailPresent_Factory.create(AdminApprovalDetailPresent_MembersInjector.create(), view, apiProvider).get();
    }

    private void await() throws Exception {
        StartTests.waitFor(screen::answered);
    }

    @Test
    public void decidedRequestIsNotDecidedAgain() throws Exception {
        // Request 3003 is taken to be already decided, so the rejection must come back as an error
        // and not as a submit message.
        screen.presenter.adminReject("3003", "不同意");
        await();
        assertNull(screen.submitted);
        assertEquals("该申请已审批", screen.error.getErrMessage());
    }

    @Test
    public void unknownRequestIsReported() throws Exception {
        // adminApprove takes the id as a number, while adminReject takes a String. No request has
        // id 9999.
        screen.presenter.adminApprove(9999, "同意");
        await();
        assertNull(screen.submitted);
        assertEquals("申请不存在", screen.error.getErrMessage());
    }
}
