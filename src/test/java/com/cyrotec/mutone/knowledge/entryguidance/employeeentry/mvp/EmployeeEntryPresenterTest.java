package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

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
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceBean;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidanceContract;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_Factory;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp.EmployeeGuidancePresenter_MembersInjector;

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
 * The employee entry guide: its chapters, at the address the knowledge base entry gives, then a
 * chapter's sections page by page, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeeEntryPresenterTest {

    /** What the presenters handed back. */
    static class Screen {
        ErrorBean error;
        boolean answered;

        public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
    }

    static class Chapters extends Screen implements EmployeeEntryContract.EmployeeEntryIView {
        List<EmployeeEntryBean> chapters;

        @Override public void showEntries(List<EmployeeEntryBean> entries) { chapters = entries; answered = true; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
    }

    static class Sections extends Screen implements EmployeeGuidanceContract.View2 {
        EmployeeGuidanceBean page;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showGuidance(EmployeeGuidanceBean bean) { page = bean; answered = true; }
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
    public void chaptersThenASectionPageAtATime() {
        EmployeeEntryApiService entryApi = api(EmployeeEntryApiService.class, "1001");
        Chapters chapters = new Chapters();
        EmployeeEntryPresenterFactory.create(EmployeeEntryPresenterMembersInjector.create(), () -> chapters, () -> entryApi)
                .get().loadEntryList("api/v4/Knowledge/GetEntryList?guideId=1", "t", "0");
        await(chapters);
        assertEquals(2, chapters.chapters.size());
        assertEquals("报到流程", chapters.chapters.get(0).getTitle());

        server.stop();
        EmployeeApiService guideApi = api(EmployeeApiService.class, "1001");
        Sections sections = new Sections();
        EmployeeGuidanceContract.Presenter guide = EmployeeGuidancePresenter_Factory.create(
                EmployeeGuidancePresenter_MembersInjector.create(), () -> sections, () -> guideApi).get();
        guide.loadGuidance(chapters.chapters.get(0).getId(), "0", 1, 1, "t");
        await(sections);
        assertEquals("第一天", sections.page.getItems().get(0).getTitle());
        assertTrue(sections.page.isHasNextPage());
        guide.loadGuidance(chapters.chapters.get(0).getId(), "0", 2, 1, "t");
        await(sections);
        assertEquals("工卡", sections.page.getItems().get(0).getTitle());
        assertFalse(sections.page.isHasNextPage());
    }
}
