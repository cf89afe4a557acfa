package com.cyrotec.mutone.organiza.company.mvp;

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
import com.cyrotec.mutone.organiza.company.api.CompanyApiService;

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
 * The organisation screen opened on a company: its departments, then one department's people,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanyPresenterTest {

    static class Screen implements CompanyContract.CompanyView {
        CompanyBean structure;
        ErrorBean error;
        boolean answered;

        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showCompanies(CompanyBean companyBean) { structure = companyBean; answered = true; }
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

    private void await() {
        long end = System.currentTimeMillis() + 10000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.answered = false;
    }


    private Screen screen;

    @Test
    public void companyDepartmentsThenADepartmentsPeople() {
        CompanyApiService api = api(CompanyApiService.class, "1003");
        screen = new Screen();
        CompanyContract.Presenter presenter = CompanyPresenter_Factory.create(
                CompanyPresenter_MembersInjector.create(() -> null), () -> screen, () -> api, () -> "1").get();
        presenter.loadCompanies();
        await();
        assertEquals(2, screen.structure.getDepList().size());
        assertEquals("研发部", screen.structure.getDepList().get(0).getStructName());

        presenter.loadDepartment("12");
        await();
        assertTrue(screen.structure.getDepList().isEmpty());
        assertEquals("李娜", screen.structure.getEmpList().get(0).getEeiName());
        assertEquals("人事部", screen.structure.getEmpList().get(0).getEdiName());
    }
}
