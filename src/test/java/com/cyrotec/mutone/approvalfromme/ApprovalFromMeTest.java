package com.cyrotec.mutone.approvalfromme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.approval.ApprovalServer;
import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeBean;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Approvals from me: the filter grid's position is the form type asked for (0 = all), and the list
 * holds only the user's own requests of that type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalFromMeTest {

    static class Screen implements ApprovalFromMeContract.View2 {
        List<ApprovalFromMeBean.ItemsBean> items;
        List<EnumBean> filters;
        ErrorBean error;

        @Override public void showItems(List<ApprovalFromMeBean.ItemsBean> itemsBeans) { items = itemsBeans; }
        @Override public void showFilterItems(List<EnumBean> filterItems) { filters = filterItems; }
        @Override public void showLoading() { }
        @Override public void finishLoading() { }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
    }

    private final ApprovalServer server = new ApprovalServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridPositionIsTheFormTypeOfTheListedRequests() {
        Screen screen = new Screen();
        ApprovalFromMePresenter presenter = new ApprovalFromMePresenter(screen, server.api(ApprovalFromMeApiService.class, 1001));
        presenter.loadFilters();
        ApprovalServer.await(() -> screen.filters != null || screen.error != null);
        assertEquals("全部", screen.filters.get(0).getName());
        assertTrue(screen.filters.get(0).isSelected());
        for (int position = 0; position < screen.filters.size(); position++) {
            assertEquals(position, screen.filters.get(position).getId());
        }

        presenter.loadApprovals(1, 20, 0);
        ApprovalServer.await(() -> screen.items != null);
        assertEquals(2, screen.items.size());

        screen.items = null;
        presenter.loadApprovalsByType(1, 20, 5);
        ApprovalServer.await(() -> screen.items != null);
        assertEquals(1, screen.items.size());
        assertEquals("A4-20261209-01", screen.items.get(0).getCode());
    }
}
