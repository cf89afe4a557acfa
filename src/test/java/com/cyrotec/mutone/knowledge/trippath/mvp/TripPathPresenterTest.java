package com.cyrotec.mutone.knowledge.trippath.mvp;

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
import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;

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
 * The trip path guide of the knowledge base: every site, or the sites of the chosen city type,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripPathPresenterTest {

    static class Screen implements TripPathContract.TripPathView {
        List<CityTypeBean> cities;
        TripPathBean paths;
        ErrorBean error;
        boolean answered;

        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showCityTypes(List<CityTypeBean> cityTypes) { cities = cityTypes; answered = true; }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void showTripPath(TripPathBean tripPathBean) { paths = tripPathBean; answered = true; }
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
    public void cityTypeFiltersTheSites() {
        TripPathApiService api = api(TripPathApiService.class, "1001");
        screen = new Screen();
        TripPathContract.TripPathPresenter presenter = TripPathPresenter_Factory.create(
                TripPathPresenter_MembersInjector.create(), () -> screen, () -> api).get();

        presenter.loadTripPath("t", "0", 0, 1, 20);
        await();
        assertEquals(2, screen.paths.getItems().size());

        presenter.loadCityTypes("t", "0", "KL");
        await();
        CityTypeBean guangzhou = screen.cities.get(1);
        assertEquals("广州", guangzhou.getDicName());

        presenter.loadTripPath("t", "0", guangzhou.getDicType(), 1, 20);
        await();
        assertEquals(1, screen.paths.getItems().size());
        assertEquals("秒通物业（广州）", screen.paths.getItems().get(0).getCompanyName());
        assertEquals("地铁", screen.paths.getItems().get(0).getTrafficList().get(0).getTransport());
    }
}
