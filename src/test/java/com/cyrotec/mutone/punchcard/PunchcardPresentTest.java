/*
 * Builds the missed-punch presenters by calling the Dagger-generated factories directly, giving
 * them recording views and Retrofit services aimed at a StubServer that each test starts fresh.
 * Each presenter hands itself to its view through setPresenter, and the tests drive it from there.
 * Each presenter call is followed by await, which idles the main looper until the matching view
 * records a callback. Form collects the submit-side answers: authorisation, confirmation, count
 * and the new approval id. Detail collects the detail bean and the cancel result. All applications
 * use yesterday's date, so they count against one month and are never rejected as future dates.
 */
package com.cyrotec.mutone.punchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.contact.extra.ContactApprover;
import com.cyrotec.mutone.punchcard.api.PunchcardApiService;
import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;
import com.cyrotec.mutone.punchcard.mvp.PunchcardCount;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentFactory;
import com.cyrotec.mutone.punchcard.mvp.PunchcardPresentMembersInjector;
import com.cyrotec.mutone.punchcarddetail.api.ApiService;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_Factory;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent_MembersInjector;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * Applying for a missed punch and its detail: the presenters built as the Dagger components build
 * them, against the server stand-in. A month allows three applications, the last one asked for
 * confirmation; an application shows on its detail and can be cancelled while pending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PunchcardPresentTest {

    /**
     * Records the latest value of each form callback; answered flags that some callback arrived,
     * so await can stop polling.
     */
    static class Form implements PunchcardContract.PunchcardContractView {
        PunchcardContract.PunchcardContractPresenter presenter;
        PunchcardCount count;
        String authorized;
        String confirm;
        String approvalId;
        ErrorBean error;
        boolean answered;

        @Override public void setPresenter(Object presenter) { this.presenter = (PunchcardContract.PunchcardContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onCountLoaded(PunchcardCount c) { count = c; answered = true; }
        @Override public void onAuthorized(String authorization) { authorized = authorization; answered = true; }
        @Override public void onRequireConfirm(String content) { confirm = content; answered = true; }
        @Override public void onSubmitSuccess(String id) { approvalId = id; answered = true; }

        /**
         * clear resets only the values, not answered, because await resets the flag itself after
         * each wait.
         */
        void clear() { count = null; authorized = null; confirm = null; approvalId = null; error = null; }
    }

    /**
     * Records refreshSuccess and canclePunchcardSuccess; the approval callbacks are no-ops because
     * these tests never call them.
     */
    static class Detail implements PunchcardDetailContract.IView {
        PunchcardDetailContract.Presenter presenter;
        PunchcardDetailBean2 bean;
        String cancelled;
        ErrorBean error;
        boolean answered;

        @Override public void setPresenter(Object presenter) { this.presenter = (PunchcardDetailContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void hidePostLoading() { }
        @Override public void refreshSuccess(PunchcardDetailBean2 b) { bean = b; answered = true; }
        @Override public void canclePunchcardSuccess(String result) { cancelled = result; answered = true; }
        @Override public void addAuditorSuccess(String result, String type) { }
        @Override public void aggreeApplySuccess(String result) { }
        @Override public void disaggreeApplySuccess(String result) { }
    }

    private StubServer server;
    private Form form;
    private Detail detail;
    /**
     * Yesterday is used because the server refuses dates after today, as futureDayIsRefused
     * checks. The same date for every application also keeps them in one month, even when
     * yesterday falls in the previous month.
     */
    private final String day = new LocalDate().minusDays(1).toString("yyyy-MM-dd");

    @Before
    public void setUp() {
        // A new server per test keeps the monthly application count starting at zero in every
        // test.
        server = StubServer.start();
        // ServerInterceptor reads this system property to find the server, so it must be set
        // before any request is made.
        System.setProperty(ServerInterceptor.SETTING, server.url());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", 8);
        user.put("name", "刘洋");
        server.store().table("users").add(user);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-8");
        token.put("userId", 8);
        // Long.MAX_VALUE keeps the seeded token "t-8" for user 8 from ever expiring during the
        // run.
        token.put("expires", Long.MAX_VALUE);
        server.store().table("tokens").add(token);

        // Two interceptors run in order: ServerInterceptor first, then one that stamps every
        // request with the seeded token as the Authorization header.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new ServerInterceptor())
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "t-8").build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        form = new Form();
        PunchcardApiService api = retrofit.create(PunchcardApiService.class);
        // Calling get() constructs the presenter the way the component would; it registers with
        // the form through setPresenter, so the returned object is not kept.
        PunchcardPresentFactory.create(PunchcardPresentMembersInjector.create(), () -> form, () -> api).get();
        detail = new Detail();
        ApiService detailApi = retrofit.create(ApiService.class);
        // Same as above for the detail presenter, which reaches the test through detail.presenter.
        PunchcardDetailPresent_Factory.create(PunchcardDetailPresent_MembersInjector.create(), () -> detail, () -> detailApi).get();
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later test classes from reaching this test's stopped server.
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    /**
     * Polls for up to 10000 ms, idling the main looper so callbacks posted there run. It then
     * resets both flags so the next wait needs a fresh answer. On timeout it returns silently, and
     * the caller's assertions fail on the stale or null values.
     */
    private void await(boolean ofForm) {
        long end = System.currentTimeMillis() + 10000;
        while (!(ofForm ? form.answered : detail.answered) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        form.answered = false;
        detail.answered = false;
    }

    /**
     * Submits one application for the fixed day, with user 8 as the single approver at order 1. It
     * returns the approval id from onSubmitSuccess. The form is cleared first so an id from an
     * earlier submission is never returned, and null comes back if the server answered with an
     * error.
     */
    private String apply() {
        Map<String, Object> data = new HashMap<>();
        data.put("notClockInDate", day);
        data.put("notClockInType", 1);
        data.put("reasonType", 1);
        data.put("reason", "忘记打卡");
        // Parsing the approver from JSON with Gson builds a ContactApprover with just userId and
        // order set.
        data.put("approvers", Collections.singletonList(new Gson().fromJson("{\"userId\":8,\"order\":1}", ContactApprover.class)));
        form.clear();
        form.presenter.submit(data);
        await(true);
        return form.approvalId;
    }

    @Test
    public void applicationShowsOnItsDetailAndCanBeCancelled() {
        // Before any application exists, checkSubmit answers onAuthorized, which here carries the
        // token back.
        form.presenter.checkSubmit("t-8", "8", day, "1");
        await(true);
        assertEquals("t-8", form.authorized);

        String id = apply();
        assertNotNull(id);

        // The detail is loaded by approval id; the empty third argument is passed as the tests
        // always pass it.
        detail.presenter.refreshData("t-8", id, "");
        await(false);
        assertEquals(day, detail.bean.getAniDate());
        assertEquals("忘记打卡", detail.bean.getAniNotes());
        assertEquals("审批中", detail.bean.getStateDescribe());
        // A fresh application is pending, so its detail should allow cancelling.
        assertTrue(detail.bean.getCanCancel());

        // Cancelling alone only reports success; the refresh that follows confirms the state
        // changed on the server.
        detail.presenter.cancleNotPunchCard(id);
        await(false);
        assertNotNull(detail.cancelled);
        detail.presenter.refreshData("t-8", id, "");
        await(false);
        assertFalse(detail.bean.getCanCancel());
        assertEquals("已撤销", detail.bean.getStateDescribe());
    }

    @Test
    public void monthAllowsThreeApplicationsTheLastOneConfirmed() {
        // After two applications the third check should ask for confirmation instead of
        // authorising, so authorized stays null and confirm is set.
        apply();
        apply();
        form.clear();
        form.presenter.checkSubmit("t-8", "8", day, "1");
        await(true);
        assertNull(form.authorized);
        assertNotNull(form.confirm);

        // The confirmed third application fills the month: the count reads 3 of a maximum of 3.
        apply();
        form.clear();
        form.presenter.loadPunchcardCount("t-8", day);
        await(true);
        assertEquals(3, form.count.getCount());
        assertEquals(3, form.count.getMaxCount());

        form.clear();
        // A fourth check is refused through onLoadFail, with a message about the upper limit.
        form.presenter.checkSubmit("t-8", "8", day, "1");
        await(true);
        assertNull(form.authorized);
        assertTrue(form.error.getErrMessage().contains("上限"));
    }

    @Test
    public void futureDayIsRefused() {
        // Two days ahead is after today whatever the time of day, and is refused with the
        // future-date message.
        form.presenter.checkSubmit("t-8", "8", new LocalDate().plusDays(2).toString("yyyy-MM-dd"), "1");
        await(true);
        assertNull(form.authorized);
        assertEquals("不能为今天以后的日期申请", form.error.getErrMessage());
    }
}
