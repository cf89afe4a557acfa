/*
 * Tests attendance queries against a StubServer that each test starts fresh, seeded with user 9
 * and token "t-9". QueryAttendancePresenter is constructed directly with a recording Page, and the
 * map presenter comes through its Dagger-generated factory. Helpers call the presenter, then idle
 * the main looper for up to 10 seconds until the view records an answer. Punch records of type 1
 * are checked across page boundaries and date ranges. A position uploaded through the map
 * presenter should show as a type 2 record for today.
 */
package com.cyrotec.mutone.queryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.map.api.AttendanceMapApiService;
import com.cyrotec.mutone.map.mvp.AttendanceMapContract;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_Factory;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter_MembersInjector;
import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.AttendanceContract2;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * Querying attendance records page by page in a date range, and the position upload of the
 * attendance map showing up in the position records; presenters as the Dagger modules build them,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryAttendancePresenterTest {

    /**
     * Keeps the last data or error and flags the answer; it has no setPresenter because the
     * presenter is given this view in its constructor.
     */
    static class Page implements AttendanceContract2.AttendanceView {
        Object data;
        ErrorBean error;
        boolean answered;

        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onDataLoaded(Object object) { data = object; answered = true; }
    }

    /**
     * Receives the map presenter through setPresenter and records the address echoed back by
     * sendAddress.
     */
    static class Map2 implements AttendanceMapContract.AttendanceMapView {
        AttendanceMapContract.AttendanceMapPresenterContract presenter;
        String sent;
        ErrorBean error;
        boolean answered;

        @Override public void setPresenter(Object p) { presenter = (AttendanceMapContract.AttendanceMapPresenterContract) p; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void sendAddress(String address) { sent = address; answered = true; }
    }

    private StubServer server;
    private Retrofit retrofit;
    private final Page page = new Page();
    private QueryAttendancePresenter presenter;

    @Before
    public void setUp() {
        server = StubServer.start();
        // ServerInterceptor reads this property to route requests, so it is set before the
        // Retrofit client is built.
        System.setProperty(ServerInterceptor.SETTING, server.url());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", 9);
        server.store().table("users").add(user);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-9");
        token.put("userId", 9);
        token.put("expires", Long.MAX_VALUE);
        server.store().table("tokens").add(token);
        // Kept as a field because the position test makes a second service from the same client.
        retrofit = new Retrofit.Builder().baseUrl(server.url())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new ServerInterceptor())
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "t-9").build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        presenter = new QueryAttendancePresenter(page, retrofit.create(QueryAttendanceApiService.class));
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<QueryAttendancePlayBean.ItemsBean> load(int type, String from, String to, int pageIndex) {
        page.answered = false;
        presenter.loadAttendance(type, "t-9", from, to, String.valueOf(pageIndex), "15");
        long end = System.currentTimeMillis() + 10000;
        while (!page.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (List<QueryAttendancePlayBean.ItemsBean>) page.data;
    }

    @Test
    public void punchRecordsArePagedWithinTheRange() {
        // Seventeen morning punches on consecutive days of one month: one full page of 15 plus 2
        // more.
        for (int day = 1; day <= 17; day++) {
            Map<String, Object> punch = new LinkedHashMap<>();
            punch.put("userId", 9);
            punch.put("type", 1);
            punch.put("dakaTime", String.format("2026-11-%02d 08:55:00", day));
            punch.put("place", "总部大楼3层");
            server.store().table("attendance_punches").add(punch);
        }

        assertEquals(15, load(1, "2026-11-01", "2026-11-30", 0).size());
        // Page 1 holds records 16 and 17, so its second item is the 17th day's punch, provided the
        // server orders by time.
        List<QueryAttendancePlayBean.ItemsBean> second = load(1, "2026-11-01", "2026-11-30", 1);
        assertEquals(2, second.size());
        assertEquals("2026-11-17 08:55:00", second.get(1).getDakaTime());
        // A range of one day matches only that day's single punch.
        assertEquals(1, load(1, "2026-11-17", "2026-11-17", 0).size());
        // Type 2 asks for position records, and none were seeded, so the page is empty.
        assertEquals(0, load(2, "2026-11-01", "2026-11-30", 0).size());
    }

    @Test
    public void uploadedPositionShowsInPositionRecords() {
        Map2 map = new Map2();
        AttendanceMapApiService mapApi = retrofit.create(AttendanceMapApiService.class);
        // get() constructs the presenter, which registers with the map view; it is then reached
        // through map.presenter.
        AttendanceMapPresenter_Factory.create(AttendanceMapPresenter_MembersInjector.create(), () -> map, () -> mapApi).get();
        // The upload is stamped with today's date, so the query below for today's range finds it.
        String now = new LocalDate().toString("yyyy-MM-dd") + " 10:00:00";
        // Uploads an address with longitude, latitude and time, followed by the remaining fields
        // as the tests pass them.
        map.presenter.submit("北京市海淀区", "116.3", "39.9", now, "mutone", "device-1", "1.0");
        long end = System.currentTimeMillis() + 10000;
        while (!map.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The presenter echoes the uploaded address to the view once the server accepts it.
        assertEquals("北京市海淀区", map.sent);

        String today = new LocalDate().toString("yyyy-MM-dd");
        List<QueryAttendancePlayBean.ItemsBean> positions = load(2, today, today, 0);
        assertEquals(1, positions.size());
        // startsWith allows the stored location to carry more after the address that was sent.
        assertTrue(positions.get(0).getGpsLocation().startsWith("北京市海淀区"));
    }
}
