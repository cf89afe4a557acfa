package com.cyrotec.mutone.orderticket;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter_Factory;
import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter_MembersInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Ticket booking of a business trip: the return tickets are submitted and come back with the
 * trip; a ticket without its departure is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderTicketTest {

    private PayServer server;
    private ReturnTicketContract.Presenter presenter;
    private ErrorBean error;
    private List<OrderticketBean.AbbBean> tickets;
    private String submitted;

    class Screen implements ReturnTicketContract.View {
        @Override public void setPresenter(Object p) { presenter = (ReturnTicketContract.Presenter) p; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showSubmitting() { }
        @Override public void dismissSubmitting() { }
        @Override public void showTicketList(List<OrderticketBean.AbbBean> list) { tickets = list; }
        @Override public void showVehicleTypes(ArrayList<TypeListBean> typeList) { }
        @Override public void showParks(ArrayList<ParkListBean> list) { }
        @Override public void onUploadSuccess(List<String> result, Map<String, Object> params) { }
        @Override public void onSubmitSuccess(String message) { submitted = message; }
    }

    @Before
    public void setUp() {
        server = new PayServer();
        OrderTicketApiService api = server.api(OrderTicketApiService.class, 1001);
        ReturnTicketPresenter_Factory.create(ReturnTicketPresenter_MembersInjector.create(), Screen::new, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HashMap<String, Object> trip(String startStation) {
        HashMap<String, Object> ticket = new HashMap<>();
        ticket.put("startStation", startStation);
        ticket.put("endStation", "北京南");
        ticket.put("trainNo", "G2");
        List<Object> list = new ArrayList<>();
        list.add(ticket);
        HashMap<String, Object> params = new HashMap<>();
        params.put("approvalFormId", 301);
        params.put("goOrBack", 2);
        params.put("status", 1);
        params.put("businessTripTickets", list);
        return params;
    }

    @Test
    public void returnTicketsAreSubmittedWithTheTrip() {
        presenter.submitTickets(trip(""));
        PayServer.await(() -> error != null);
        assertEquals("请填写出发地", error.getErrMessage());

        presenter.submitTickets(trip("上海虹桥"));
        PayServer.await(() -> submitted != null);
        assertEquals("提交成功", submitted);

        presenter.loadTickets("t1001", "0", "301", "2");
        PayServer.await(() -> tickets != null);
        assertEquals(2, tickets.size());
        assertEquals("上海虹桥", tickets.get(1).getBeginStation());
        assertEquals(2, tickets.get(1).getOutorback());
    }
}
