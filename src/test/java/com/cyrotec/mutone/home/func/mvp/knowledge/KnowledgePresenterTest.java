package com.cyrotec.mutone.home.func.mvp.knowledge;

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
import com.cyrotec.mutone.home.func.api.FuncApiService;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingContract;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter_Factory;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter_MembersInjector;
import com.cyrotec.mutone.home.func.mvp.auditing.NeedApprovalCountBean;
import com.cyrotec.mutone.home.func.mvp.auditing.TokenCheckBean;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;

import java.util.ArrayList;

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
 * The functions tab: its application tiles (the "Application" menu) and the knowledge base list
 * whose entries open the invoice, entry guide, trip path and web pages, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KnowledgePresenterTest {

    /** What the presenters handed back. */
    static class Screen {
        ErrorBean error;
        boolean answered;

        public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
    }

    static class Knowledge extends Screen implements KnowledgeContract.IView {
        List<KnowleageBean> entries;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showData(List<KnowleageBean> data) { entries = data; answered = true; }
    }

    static class Tiles extends Screen implements AuditingContract.IView {
        List<AuditingItemBean> tiles;

        @Override public void onApplicationsLoaded(List<AuditingItemBean> applications) { tiles = applications; answered = true; }
        @Override public void showNoNetIfNoCache() { }
        @Override public void onTokenChecked(TokenCheckBean tokenCheckBean) { }
        @Override public void navigateToLogin() { }
        @Override public void onCachedListLoaded(ArrayList<String> arrayList) { }
        @Override public void showDefaultGrid() { }
        @Override public void onApprovalCount(NeedApprovalCountBean bean) { }
        @Override public void onLimitsLoaded(List<LimitBean> limitBeen) { }
        @Override public void onRequestError(ErrorBean errorBean) { }
    }

    private StubServer server;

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

    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    private void await(Screen screen) {
        long end = System.currentTimeMillis() + 10000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.answered = false;
    }



    @Test
    public void tilesOfTheApplicationMenuThenTheKnowledgeEntries() {
        FuncApiService api = api(FuncApiService.class, "1001");
        Tiles tiles = new Tiles();
        AuditingPresenter_Factory.create(AuditingPresenter_MembersInjector.create(), () -> tiles, () -> api, () -> "t")
                .get().loadApplications("4");
        await(tiles);
        assertEquals("Announcement", tiles.tiles.get(0).getUniqueCode());
        assertEquals("Contacts", tiles.tiles.get(1).getUniqueCode());
        assertEquals("Knowledge", tiles.tiles.get(2).getUniqueCode());

        Knowledge knowledge = new Knowledge();
        KnowledgePresenter_Factory.create(KnowledgePresenter_MembersInjector.create(), () -> knowledge, () -> api)
                .get().getKnowledgeList("t", 0, 20);
        await(knowledge);
        assertEquals(4, knowledge.entries.size());
        assertEquals(1, knowledge.entries.get(0).getTemplate());
        assertEquals("api/v4/Knowledge/GetEntryList?guideId=1", knowledge.entries.get(1).getUrl());
        // a page of the server is given with its address, for the web view
        assertEquals(server.url() + "web/handbook", knowledge.entries.get(3).getUrl());
    }
}
