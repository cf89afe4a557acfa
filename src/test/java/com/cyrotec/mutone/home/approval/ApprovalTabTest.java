package com.cyrotec.mutone.home.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.approval.ApprovalServer;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The approval tab loads the entries of the base info's "Approve" menu (id 3); a failed load shows
 * the no-network state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalTabTest {

    static class Tab implements ApprovalContractIView {
        List<AuditingItemBean> items;
        boolean empty;
        ErrorBean error;

        @Override public void showAuditingItems(List<AuditingItemBean> itemList) { items = itemList; }
        @Override public void onEmptyData() { empty = true; }
        @Override public void onApprovalTypes(ArrayList<String> selectedTypes) { }
        @Override public void onNoApprovalTypes() { }
        @Override public void onLimitList(List<LimitBean> limitBeans) { }
        @Override public void onOaListError(ErrorBean errorBean) { }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
    }

    private final ApprovalServer server = new ApprovalServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabShowsTheApproveMenuEntries() {
        Tab tab = new Tab();
        new ApprovalPresenter(tab, server.api(ApprovalApiService.class, 1001)).requestAuditingItems("3");
        ApprovalServer.await(() -> tab.items != null || tab.error != null);
        assertNull(tab.error);
        List<String> codes = new ArrayList<>();
        for (AuditingItemBean item : tab.items) codes.add(item.getUniqueCode());
        assertEquals("[Unchecked, Leave, BusinessTrip, AmountApplication, Administrative, Overtime]", codes.toString());
        assertEquals(2, tab.items.get(5).getStatus());
    }

    @Test
    public void signedOutLoadShowsTheNoNetworkState() {
        Tab tab = new Tab();
        new ApprovalPresenter(tab, server.api(ApprovalApiService.class, 9999)).requestAuditingItems("3");
        ApprovalServer.await(() -> tab.error != null);
        assertTrue(tab.empty);
        assertEquals(401, tab.error.getErrCode());
    }
}
