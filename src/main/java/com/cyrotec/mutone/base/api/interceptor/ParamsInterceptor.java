/*
 * Adds shared request data as an OkHttp interceptor: appends its stored key-value map as query
 * parameters on GET requests, and puts a bearer authorization header and a User-Agent header on
 * every request.
 */
package com.cyrotec.mutone.base.api.interceptor;

import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.utils.validation.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 添加公共的参数
 */

public class ParamsInterceptor implements Interceptor {
    /**
     * this() must run first: the mMap field initializer runs as part of that call, so mMap is
     * non-null before the put.
     */
    public ParamsInterceptor(String key, String value) {
        this();
        this.mMap.put(key, value);
    }

    public ParamsInterceptor(HashMap map) {
        this();
        this.mMap.putAll(map);
    }

    public ParamsInterceptor() {

    }

    private HashMap<String, String> mMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        HttpUrl.Builder builder = request.url().newBuilder();

        // Only GET URLs gain the parameters; other methods rebuild an identical URL.
        // addQueryParameter appends, so a key already in the URL ends up present twice.
        if (request.method().equals("GET")) {
            for (String key : mMap.keySet()) {
                builder.addQueryParameter(key, mMap.get(key));
            }

        }

        // With no stored value the default "0" is used, so the header becomes "Bearer 0".
        String token = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("authorization", "0");
        String userAgent = AppUtils.getUserAgent(FTMutoneApplication.getInstance().getApplication());

        // addHeader appends rather than replaces, so any authorization or User-Agent header
        // already on the request stays alongside these.
        return chain.proceed(request.newBuilder()
                .addHeader("authorization", "Bearer " + token)
                .addHeader("User-Agent", userAgent.trim())
                .url(builder.build())
                .build());
    }

}
