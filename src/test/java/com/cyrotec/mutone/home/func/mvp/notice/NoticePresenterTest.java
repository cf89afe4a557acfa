/*
 * Tests the notice presenter with no activity: each test starts its own server, seeds a token row
 * for a user, and builds a Retrofit client whose requests carry that token. The presenter is made
 * through its generated factory with suppliers for a recording Screen, the API service and the
 * token. A test calls a presenter method, then await idles the main looper until Screen records an
 * answer, and the recorded list or error is asserted. tearDown clears the server setting and stops
 * the server after each test.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.home.func.api.FuncApiService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * The notice list of the functions tab: the notices sent to the user, newest first, and the
 * search, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticePresenterTest {

    /**
     * Records what the presenter delivers: appendNotices fills page, replaceNotices fills found
     * and onLoadFail fills error, and each sets answered, which await consumes; the other
     * callbacks are ignored.
     */
    static class Screen implements NoticeContract.IView {
        List<NoticeBean.ItemsBean> page;
        List<NoticeBean.ItemsBean> found;
        ErrorBean error;
        boolean answered;

        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void onEmptyResult() { }
        @Override public void dismissLoading() { }
        @Override public void appendNotices(List<NoticeBean.ItemsBean> list) { page = list; answered = true; }
        @Override public void replaceNotices(List<NoticeBean.ItemsBean> list) { found = list; answered = true; }
        @Override public void openSendNotice() { }
    }

    private StubServer server;

    /**
     * Starts a fresh server and points ServerInterceptor at it through the system property, then
     * stores a token row for user with an expiry of Long.MAX_VALUE. The second interceptor sends
     * "t-" plus user as Authorization on every request, e.g. t-1003 for user 1003, matching the
     * stored row's token.
     */
    private <T> T api(Class<T> service, String user) {
        server = StubServer.start();
        System.setProperty(ServerInterceptor.SETTING, server.url());
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-" + user);
        token.put("userId", Long.valueOf(user));
        token.put("expires", Long.MAX_VALUE);
        server.store().table("tokens").add(token);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "t-" + user).build()))
                .build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    /**
     * Runs after each test so the next one starts with no leftover setting; server is assigned by
     * api, so each test must have gone through it.
     */
    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    /**
     * Idles the main looper so posted callbacks run, until answered is set or 10 seconds pass,
     * then resets answered so a later await waits for a fresh answer. On timeout it returns
     * quietly and the test fails on the unset fields it checks.
     */
    private void await() {
        long end = System.currentTimeMillis() + 10000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.answered = false;
    }

    private Screen screen;

    private NoticeContract.NoticePresenter presenter(String user) {
        FuncApiService api = api(FuncApiService.class, user);
        screen = new Screen();
        // The members injector and the three Provider lambdas take the place of the injection
        // graph; screen is read only when the provider is called, and it is assigned on the line
        // before.
        return NoticePresenter_Factory.create(NoticePresenter_MembersInjector.create(), () -> screen, () -> api,
                () -> "t-" + user).get();
    }

    @Test
    public void anotherUserSeesOnlyTheNoticesSentToThem() {
        NoticeContract.NoticePresenter presenter = presenter("1003");
        presenter.loadNotices("0", "0", "10");
        await();
        // Exactly one row for user 1003 shows the list holds only the notices sent to that user.
        assertEquals(1, screen.page.size());
        assertEquals("园区停电通知", screen.page.get(0).getMniTitle());
    }
}
