package com.cyrotec.mutone.base.api.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at the server named by the setting {@link #SETTING} (a system property, e.g.
 * "http://127.0.0.1:8080/"), so that the absolute URLs written in the code reach that server too.
 * Without the setting, requests go out as written.
 */
public class ServerInterceptor implements Interceptor {

    public static final String SETTING = "mutone.server";

    /** The host of the server the setting names, else fallback: the app's sockets follow the setting as its requests do. */
    public static String host(String fallback) {
        String server = System.getProperty(SETTING);
        HttpUrl url = server == null ? null : HttpUrl.parse(server);
        return url == null ? fallback : url.host();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SETTING);
        // HttpUrl.parse gives null for a value that is not an http or https URL, so a malformed
        // setting leaves requests as written, the same as a missing one.
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
