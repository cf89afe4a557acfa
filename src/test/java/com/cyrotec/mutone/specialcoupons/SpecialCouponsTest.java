package com.cyrotec.mutone.specialcoupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_MembersInjector;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ItemBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.SpecalTicketBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter_MembersInjector;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Special coupons: a coupon is bought, then activated for a person at a park chosen from the city
 * list; a coupon that is not bought yet cannot be activated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialCouponsTest {

    private PayServer server;
    private ErrorBean error;
    private List<SpecalTicketBean> tickets;
    private List<ItemBean> cities;
    private boolean bought;
    private Integer activated;
    private TicketListContract.TicketListPresenterApi list;
    private ActivateCouponsContract.ActivateCouponsContractPresenter activate;

    class ListScreen implements TicketListContract.TicketListContractIView {
        @Override public void setPresenter(Object presenter) { list = (TicketListContract.TicketListPresenterApi) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showTicketList(List<SpecalTicketBean> lstTickets) { tickets = lstTickets; }
        @Override public void setShareBean(TicketShareBean theShareBean) { }
        @Override public void onPurchaseSuccess() { bought = true; }
    }

    class ActivateScreen implements ActivateCouponsContract.ActivateCouponsContractIView {
        @Override public void setPresenter(Object presenter) { activate = (ActivateCouponsContract.ActivateCouponsContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void onCitiesLoaded(List<ItemBean> c) { cities = c; }
        @Override public void onActivateSuccess(int cardType) { activated = cardType; }
    }

    @Before
    public void setUp() {
        server = new PayServer();
        TicketListApiService listApi = server.api(TicketListApiService.class, 1001);
        ActivateCouponsApiService activateApi = server.api(ActivateCouponsApiService.class, 1001);
        TicketListPresenter_Factory.create(TicketListPresenter_MembersInjector.create(), ListScreen::new, () -> listApi).get();
        ActivateCouponsPresenter_Factory.create(ActivateCouponsPresenter_MembersInjector.create(), ActivateScreen::new, () -> activateApi).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void couponIsBoughtThenActivated() {
        activate.loadCities();
        PayServer.await(() -> cities != null);
        int park = cities.get(0).getParkList().get(0).getPrakCode();

        activate.activate(3, "10001", "王芳", "13900000000", "110101199001011234", park);
        PayServer.await(() -> error != null);
        assertEquals("没有待激活的专享券", error.getErrMessage());

        list.purchase("10001", "t1001");
        PayServer.await(() -> bought);
        error = null;
        activate.activate(3, "10001", "王芳", "13900000000", "110101199001011234", park);
        PayServer.await(() -> activated != null || error != null);
        assertEquals(Integer.valueOf(3), activated);

        list.loadTicketList("10001", "t1001");
        PayServer.await(() -> tickets != null);
        assertTrue(tickets.get(0).getOrderState() == 2);
    }
}
