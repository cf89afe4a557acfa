package com.cyrotec.mutone.zone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * Test helper of part G: the server stand-in with its seed (users 1001 张伟, 1002 李娜, 1003 王芳),
 * Retrofit API services signed in as one of them and pointed at the stand-in by the app's own
 * ServerInterceptor setting, and a wait that runs the main looper for the presenters' deliveries.
 */
public final class ZoneServer {

    public final StubServer server = StubServer.start();

    public ZoneServer() {
        System.setProperty(ServerInterceptor.SETTING, server.url());
        for (long id = 1001; id <= 1003; id++) {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", "g" + id);
            token.put("userId", id);
            token.put("expires", Long.MAX_VALUE);
            server.store().table("tokens").add(token);
        }
    }

    /** The token user userId signs in with. */
    public static String token(long userId) {
        return "g" + userId;
    }

    /** An API service whose requests carry the token of user userId. */
    public <T> T api(Class<T> service, long userId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("authorization", token(userId)).build()))
                .addInterceptor(new ServerInterceptor())
                .build();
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
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }
}
