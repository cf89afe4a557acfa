/*
 * Exercises the contact details presenter over Retrofit against a StubServer: loading a card,
 * adding and then removing a common contact, and the errors for adding oneself or loading an
 * unknown job number. The api helper starts the server, seeds a token for the given user and
 * returns a client that sends it. setUp builds the presenter through its generated factory with
 * the fake view, and each call is followed by await, which pumps the main looper until a callback
 * sets answered. Assertions read whatever the last callback stored, so error stays set until a
 * test clears it.
 */
package com.cyrotec.mutone.contactdetails.mvp;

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
import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;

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
 * A contact's card and the common contacts button of the contact details screen, against the
 * server stand-in (张伟 is logged in and looks at 王芳).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactDetailsPresenterTest {

    static class Screen implements ContactDetailsContract.ContactDetailsContractIView {
        ContactInfoBean card;
        /**
         * Boxed so it stays null until onContactStateChanged has been called.
         */
        Boolean common;
        String done;
        ErrorBean error;
        boolean answered;

        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showLoadingDialog() { }
        @Override public void dismissFragment() { }
        @Override public void showContactInfo(ContactInfoBean contactInfoBean) { card = contactInfoBean; answered = true; }
        @Override public void showPartList(List<ContactInfoBean.PartListBean> partList) { }
        @Override public void onContactStateChanged(boolean state) { common = state; answered = true; }
        @Override public void showAddSuccess(String successTip) { done = successTip; answered = true; }
        @Override public void showDeleteSuccess(String successTip) { done = successTip; answered = true; }
    }

    private StubServer server;

    /**
     * Starts a fresh server on every call and keeps only the latest in the server field, which is
     * the one tearDown stops. The user id serves both as the token's userId and as the suffix of
     * the token string.
     */
    private <T> T api(Class<T> service, String user) {
        server = StubServer.start();
        System.setProperty(ServerInterceptor.SETTING, server.url());
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-" + user);
        // Long.valueOf parses the id, so user has to be a numeric string or this throws
        // NumberFormatException.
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

    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    /**
     * Returns on the first result or failure callback, or after ten seconds, and clears answered
     * for the next call.
     */
    private void await() {
        long end = System.currentTimeMillis() + 10000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.answered = false;
    }

    private Screen screen;
    private ContactDetailsContract.Presenter presenter;

    @Before
    public void setUp() {
        ContactDetailsApiService api = api(ContactDetailsApiService.class, "1001");
        screen = new Screen();
        // The injector and the last provider yield null; the presenter gets the view, the API and
        // the string "1003".
        presenter = ContactDetailsPresenter_Factory.create(ContactDetailsPresenter_MembersInjector.create(() -> null),
                () -> screen, () -> api, () -> "1003", () -> null).get();
    }

    @Test
    public void cardThenAddAndRemoveFromCommonContacts() {
        presenter.loadContactDetails("20001");
        await();
        assertEquals("王芳", screen.card.getEmployeeName());
        assertEquals("秒通物业", screen.card.getUnitFullName());
        assertEquals("财务部", screen.card.getDeptName());
        assertEquals(0, screen.card.getIsContactState());
        assertFalse(screen.card.isSex());

        // Success arrives through showAddSuccess. The state is then re-read with checkContactState
        // rather than taken from the card, which was loaded before the add and still holds 0.
        presenter.addContact("10001", "20001");
        await();
        assertNotNull(screen.done);
        presenter.checkContactState();
        await();
        assertTrue(screen.common);

        // Adding the same pair a second time fails on the server, and the presenter passes the
        // server's message through onLoadFail.
        presenter.addContact("10001", "20001");
        await();
        assertEquals("已是常用联系人", screen.error.getErrMessage());

        // Cleared because the duplicate add left it set and await does not reset it. requestGrade
        // is the call that removes the contact here: no failure follows, and checkContactState
        // then reports false.
        screen.error = null;
        presenter.requestGrade("20001");
        await();
        assertNull(screen.error);
        presenter.checkContactState();
        await();
        assertFalse(screen.common);
    }

    @Test
    public void oneCannotBeOnesOwnCommonContactNorCardAStranger() {
        // Passing the user's own job number as the contact is rejected with its own message before
        // any card is loaded.
        presenter.addContact("10001", "10001");
        await();
        assertEquals("不能添加自己为常用联系人", screen.error.getErrMessage());

        // An unknown job number comes back through onLoadFail with code 404.
        presenter.loadContactDetails("99999");
        await();
        assertEquals(404, screen.error.getErrCode());
    }
}
