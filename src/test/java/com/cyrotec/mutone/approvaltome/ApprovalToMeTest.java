package com.cyrotec.mutone.approvaltome;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.approval.ApprovalServer;
import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;
import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter;
import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter;
import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;
import com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter;
import com.cyrotec.mutone.base.api.bean.ErrorBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Approvals to me: the pending list (all types, one type), the decided list (by status) and the
 * search, each as its presenter asks the server for user 1001 (张伟), the approver of the seeded requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalToMeTest {

    /** What one of the three list screens is shown. */
    static class Rows {
        List<NotApprovalBean.ItemsBean> rows;
        ErrorBean error;

        public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        public void showLoading() { }
        public void hideLoading() { }

        List<String> titles() {
            ApprovalServer.await(() -> rows != null || error != null);
            List<String> titles = new ArrayList<>();
            for (NotApprovalBean.ItemsBean row : rows) titles.add(row.getFormTitle());
            rows = null;
            return titles;
        }
    }

    static class Pending extends Rows implements NotApprovalContract.View2 {
        @Override public void showApprovalList(List<NotApprovalBean.ItemsBean> list) { rows = list; }
    }

    static class Decided extends Rows implements AlreadyApprovalContract.View2 {
        @Override public void showItems(List<NotApprovalBean.ItemsBean> items) { rows = items; }
    }

    static class Found extends Rows implements ApprovalSearchContract.ApprovalSearchView {
        @Override public void onListLoaded(List<NotApprovalBean.ItemsBean> list) { rows = list; }
        @Override public void onLoading() { }
        @Override public void onLoadComplete() { }
    }

    private final ApprovalServer server = new ApprovalServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pendingListHoldsTheUndecidedRequestsOfTheChosenType() {
        Pending screen = new Pending();
        NotApprovalPresenter presenter = new NotApprovalPresenter(screen, server.api(NotApprovalApiService.class, 1001));
        presenter.loadApprovalList(1, 20, 1);
        assertEquals("[李娜的请假申请, 李娜的出差申请]", screen.titles().toString());
        presenter.loadApprovalList(1, 20, 3, 1);
        assertEquals("[李娜的出差申请]", screen.titles().toString());
    }

    @Test
    public void decidedListFiltersByStatus() {
        Decided screen = new Decided();
        AlreadyApprovalPresenter presenter = new AlreadyApprovalPresenter(screen, server.api(AlreadyApprovalApiService.class, 1001));
        presenter.getApprovedList(1, 20, 0);
        assertEquals("[王芳的未打卡说明, 王芳的额度申请]", screen.titles().toString());
        presenter.searchApprovedList(0, "30", 1, 20);
        assertEquals("[王芳的额度申请]", screen.titles().toString());
    }

    @Test
    public void searchLooksInThePendingOrTheDecidedRequests() {
        Found screen = new Found();
        ApprovalSearchNetPresenter presenter = new ApprovalSearchNetPresenter(screen, server.api(NotApprovalApiService.class, 1001));
        presenter.searchApprovalList("出差", "", "0", "", 0, "1");
        assertEquals("[李娜的出差申请]", screen.titles().toString());
        presenter.searchApprovalList("出差", "", "1", "", 0, "1");
        assertEquals("[]", screen.titles().toString());
    }
}
