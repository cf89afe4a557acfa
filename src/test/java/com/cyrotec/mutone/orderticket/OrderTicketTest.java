/*
 * Drives the ticket submit presenter without UI. The presenter is built through its generated
 * factory with a view that records only the presenter and the last error. A trip with an empty
 * departure station must come back refused with the server's message.
 */
package com.cyrotec.mutone.orderticket;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ticket booking of a business trip: a ticket without its departure is refused with the server's
 * message (the booking itself: OrderTicketActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTicketTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Set only through Screen.setPresenter, when the presenter built in setUp hands itself over.
     */
    private ReturnTicketContract.Presenter presenter;
    private ErrorBean error;

    /**
     * Every callback except setPresenter and onLoadFail is ignored, because the test only checks a
     * refusal.
     */
    class Screen implements ReturnTicketContract.View {
        @Override public void setPresenter(Object p) { presenter = (ReturnTicketContract.Presenter) p; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showSubmitting() { }
        @Override public void dismissSubmitting() { }
        @Override public void showTicketList(List<OrderticketBean.AbbBean> list) { }
        @Override public void showVehicleTypes(ArrayList<TypeListBean> typeList) { }
        @Override public void showParks(ArrayList<ParkListBean> list) { }
        @Override public void onUploadSuccess(List<String> result, Map<String, Object> params) { }
        @Override public void onSubmitSuccess(String message) { }
    }

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        OrderTicketApiService api = StartTests.api(OrderTicketApiService.class);
        // Screen::new may make a new view on each provider call. Its state goes to the outer
        // fields, so any instance works.
        ReturnTicketPresenter_Factory.create(ReturnTicketPresenter_MembersInjector.create(), Screen::new, () -> api).get();
    }

    /**
     * Builds the form that submitTickets expects. It holds one ticket with the given departure and
     * a fixed arrival and train, plus fixed approval form, direction and status values.
     */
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
    public void aTicketWithoutItsDepartureIsRefused() throws Exception {
        // An empty departure is the only thing wrong in this trip, so the refusal must be about
        // it.
        presenter.submitTickets(trip(""));
        StartTests.waitFor(() -> error != null);
        // The message text comes from the server, so it must match exactly.
        assertEquals("请填写出发地", error.getErrMessage());
    }
}
