package com.cyrotec.mutone.adminapproval;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter;
import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter;
import com.cyrotec.mutone.approval.ApprovalServer;
import com.cyrotec.mutone.base.api.bean.ErrorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Administrative approvals: the list opens on the pending requests (status "10"), the filter
 * screen's values narrow it, and the search finds requests by applicant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminApprovalListTest {

    static class Rows {
        List<AdminBean> rows;
        ErrorBean error;

        public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        public void showLoading() { }

        List<Integer> ids() {
            ApprovalServer.await(() -> rows != null || error != null);
            List<Integer> ids = new ArrayList<>();
            for (AdminBean row : rows) ids.add(row.getId());
            rows = null;
            return ids;
        }
    }

    static class ListScreen extends Rows implements AdminApprovalContract.AdminApprovalView {
        @Override public void showAdminList(List<AdminBean> approvalBeen) { rows = approvalBeen; }
        @Override public void finishLoading() { }
    }

    static class SearchScreen extends Rows implements AdminSearchContract.View2 {
        @Override public void showData(List<AdminBean> datas) { rows = datas; }
        @Override public void hideLoading() { }
    }

    private final ApprovalServer server = new ApprovalServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listStartsOnPendingAndFollowsTheFilter() {
        ListScreen screen = new ListScreen();
        AdminApprovalPresenter presenter = new AdminApprovalPresenter(screen, server.api(AdminApprovalApi.class, 1001));
        List<String> none = Collections.emptyList();
        presenter.loadAdminList(0, 20, "", "", "", "", "10", none);
        assertEquals("[3001, 3002]", screen.ids().toString());
        presenter.loadAdminList(0, 20, "", "", "", "12", "", none);
        assertEquals("[3002, 3003]", screen.ids().toString());
        presenter.loadAdminList(0, 20, "2026-12-11", "", "3", "", "", Collections.singletonList("2"));
        assertEquals("[3001]", screen.ids().toString());
    }

    @Test
    public void searchFindsTheApplicant() {
        SearchScreen screen = new SearchScreen();
        new AdminSearchPresenter(screen, server.api(AdminApprovalApi.class, 1001)).searchApproval(0, 20, "王芳");
        assertEquals("[3002, 3003]", screen.ids().toString());
    }
}
