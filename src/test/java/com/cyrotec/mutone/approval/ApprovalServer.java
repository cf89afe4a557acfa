package com.cyrotec.mutone.approval;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * Test helper of part C: the server stand-in with its seeded users signed in,
 * Retrofit API services signed in as one of them, and a wait that runs the main looper as the
 * presenters' main-thread delivery needs.
 */
public final class ApprovalServer {

    public final StubServer server = StubServer.start();

    /** Signs in the seeded users 1001 (张伟), 1002 (李娜) and 1003 (王芳): token "t" + id. */
    public ApprovalServer() {
        for (int id = 1001; id <= 1003; id++) {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", "t" + id);
            token.put("userId", id);
            token.put("expires", Long.MAX_VALUE);
            server.store().table("tokens").add(token);
        }
    }

    /** An API service whose requests carry the token of user userId. */
    public <T> T api(Class<T> service, int userId) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "t" + userId).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void stop() {
        server.stop();
    }
}
