package com.cyrotec.mutone.home.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import server.StubServer;

/**
 * Test helper of part E: the server stand-in with its seeded users signed in (token "t" + user id)
 * and set as the app's server (ServerInterceptor's setting, so absolute URLs reach it too),
 * Retrofit API services built as the app builds them (XML, then JSON) that carry a user's token,
 * the user's pay account, and a wait that runs
 * the main looper as the presenters' main-thread delivery needs.
 */
public final class PayServer {

    public final StubServer server = StubServer.start();

    public PayServer() {
        System.setProperty(ServerInterceptor.SETTING, server.url());
        for (Map<String, Object> user : server.store().table("users")) {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", "t" + user.get("id"));
            token.put("userId", user.get("id"));
            token.put("expires", Long.MAX_VALUE);
            server.store().table("tokens").add(token);
        }
    }

    /** An API service whose requests carry the token of user userId. */
    public <T> T api(Class<T> service, int userId) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "t" + userId).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    /** The pay account row of user userId. */
    public Map<String, Object> account(int userId) {
        List<Map<String, Object>> accounts = server.store().table("pay_accounts");
        for (Map<String, Object> account : accounts) {
            if (String.valueOf(userId).equals(String.valueOf(account.get("userId")))) return account;
        }
        throw new AssertionError("no pay account for " + userId);
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void stop() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }
}
