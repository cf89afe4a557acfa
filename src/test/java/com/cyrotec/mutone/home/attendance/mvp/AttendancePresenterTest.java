/*
 * Builds AttendancePresenter through its generated factory, with the recording Tab as the view and
 * a Retrofit AttendanceApiService aimed at a fresh StubServer for each test, then calls presenter
 * methods one at a time. After each call, await pumps the main looper until the Tab records an
 * answer. The presenter reaches the test only through the Tab's setPresenter, because the
 * factory's result is discarded. The shift helper rewrites the seeded shift times so that a punch
 * at any time of day counts as late or early, as each test needs.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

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
 * Punching on the attendance tab: the presenter built as the Dagger component builds it, against
 * the server stand-in. A punch counts only on a company Wi-Fi; a second punch before the end of
 * the shift is early; the day then shows on the calendar and as the last punch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendancePresenterTest {

    /**
     * The Wi-Fi MAC the tests send as the company network; the refusal test sends a different
     * address.
     */
    private static final String OFFICE_WIFI = "3C:46:D8:10:20:30";

    /** Records what the presenter hands the tab. */
    static class Tab implements AttendanceContract.IView {
        AttendanceContract.Presenter presenter;
        Integer punchCode;
        String punchMessage;
        String punchPlace;
        List<CalendarDataBean> month;
        QueryAttendancePlayBean.ItemsBean last;
        BadgeBean badge;
        Date serverTime;
        ErrorBean error;
        /**
         * Every callback that records a result sets this flag and await clears it, so each await
         * waits only for the next answer.
         */
        boolean answered;

        @Override public void setPresenter(Object presenter) { this.presenter = (AttendanceContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void hideCalendarLoading() { }
        @Override public void getServiceTime(Date serverTime, boolean isfrom) { this.serverTime = serverTime; answered = true; }
        @Override public void getCalendarData(List<CalendarDataBean> dataList) { month = dataList; answered = true; }
        @Override public void getPlayCardDate(int errorCode, String msg, String adress) {
            punchCode = errorCode; punchMessage = msg; punchPlace = adress; answered = true;
        }
        @Override public void showDaKiDialog() { }
        @Override public void dissDaKiDialog() { }
        @Override public void getPersonAttSuccess(PersonalAttBean personalAttBean) { }
        @Override public void getLastRecord(QueryAttendancePlayBean.ItemsBean bean) { last = bean; answered = true; }
        @Override public void getBadgeSuccess(BadgeBean badgeBean) { badge = badgeBean; answered = true; }
    }

    private StubServer server;
    private Tab tab;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The property is keyed by ServerInterceptor's own constant and set to this server's URL;
        // tearDown clears it so later tests do not inherit it.
        System.setProperty(ServerInterceptor.SETTING, server.url());
        // Seeds user 7 and a token that never expires, and the header interceptor below sends that
        // token on every request so each call acts as that user.
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", 7);
        user.put("name", "王芳");
        server.store().table("users").add(user);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-7");
        token.put("userId", 7);
        token.put("expires", Long.MAX_VALUE);
        server.store().table("tokens").add(token);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "t-7").build()))
                .build();
        AttendanceApiService api = new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(AttendanceApiService.class);
        tab = new Tab();
        // The factory takes providers for the view and the API, and get builds the presenter,
        // which hands itself to the Tab.
        AttendancePresenter_Factory.create(AttendancePresenter_MembersInjector.create(), () -> tab, () -> api).get();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    private void await() {
        // Gives up after ten seconds so that a missing answer fails on the assertions instead of
        // hanging; the flag is reset either way.
        long end = System.currentTimeMillis() + 10000;
        while (!tab.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        tab.answered = false;
    }

    private void shift(String start, String end) {
        // Edits the first shift row in place in the server's store, so the change applies to the
        // next punch.
        Map<String, Object> shift = server.store().table("attendance_shifts").get(0);
        shift.put("StTime1", start);
        shift.put("EdTime1", end);
    }

    private static String today() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The zone is fixed at GMT+8 so the date string does not depend on the device's default
        // zone.
        f.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return f.format(new Date());
    }

    @Test
    public void punchOnOfficeWifiThenEarlyLeaveShowsOnTheCalendar() {
        // With the shift starting and ending at 23:59, the first punch is not late, and the
        // second, made before 23:59, counts as leaving early with code 5.
        shift("23:59", "23:59");
        tab.presenter.getPlayCardDate(OFFICE_WIFI, "device-1", "1.0", "test");
        await();
        assertEquals(Integer.valueOf(0), tab.punchCode);
        assertTrue(tab.punchPlace, tab.punchPlace.endsWith("总部大楼3层"));

        tab.presenter.getPlayCardDate(OFFICE_WIFI, "device-1", "1.0", "test");
        await();
        assertEquals(Integer.valueOf(5), tab.punchCode);
        assertTrue(tab.punchMessage, tab.punchMessage.contains("早退"));

        tab.presenter.getLastRecord(today());
        await();
        assertTrue(tab.last.getDakaTime().startsWith(today()));

        String day = today();
        // Queries from today to the next day, so the range covers the punches just made.
        String next = new org.joda.time.LocalDate(day).plusDays(1).toString("yyyy-MM-dd");
        tab.presenter.getCalendarData(day, next);
        await();
        assertNull(tab.error);
        if (!tab.month.isEmpty()) {     // a weekend has no working day to show
            assertEquals(0, tab.month.get(0).getStatus());
        }
    }

    @Test
    public void punchAwayFromOfficeWifiIsRefused() {
        tab.presenter.getPlayCardDate("02:00:00:00:00:01", "device-1", "1.0", "test");
        await();
        // An address other than the office Wi-Fi is answered with code 101, and no punch is
        // recorded, so the last record stays null.
        assertEquals(Integer.valueOf(101), tab.punchCode);
        assertTrue(tab.punchMessage.contains("Wi-Fi"));

        tab.presenter.getLastRecord(today());
        await();
        assertNull(tab.last);
    }

    @Test
    public void lateFirstPunchIsAWarning() {
        // A shift from midnight to midnight makes any first punch later in the day late.
        shift("00:00", "00:00");
        tab.presenter.getPlayCardDate(OFFICE_WIFI, "device-1", "1.0", "test");
        await();
        assertEquals(Integer.valueOf(5), tab.punchCode);
        assertTrue(tab.punchMessage, tab.punchMessage.contains("迟到"));
    }

    @Test
    public void badgeCarriesTheSignedInUser() {
        tab.presenter.getBadgeQRcode(OFFICE_WIFI);
        await();
        // The badge text must carry user id 7, seeded in setUp, which shows the server identified
        // the user from the token.
        assertTrue(tab.badge.getElectronicCard(), tab.badge.getElectronicCard().startsWith("MT|7|"));
    }

    @Test
    public void serverClockReachesTheTabWhateverTheDeviceZone() {
        TimeZone device = TimeZone.getDefault();
        // With the default zone switched to UTC, the parsed server time must still be within a
        // minute of the real clock; the finally block restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            tab.presenter.getServiceTime(false);
            await();
            assertTrue(Math.abs(tab.serverTime.getTime() - System.currentTimeMillis()) < 60000);
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
