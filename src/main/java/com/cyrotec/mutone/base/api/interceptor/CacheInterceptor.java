package com.cyrotec.mutone.base.api.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 缓存拦截器. With no network the request is answered from the cache only, with responses up to
 * cacheTime seconds old; with network every request is answered by the server (its response is kept for then).
 */
public class CacheInterceptor implements Interceptor {

    private final Context mContext;
    private final int mCacheTime;

    public CacheInterceptor(Context context, int cacheTime) {
        this.mContext = context;
        this.mCacheTime = cacheTime;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Connectivity is checked once, and that one value drives both the request and the
        // response side.
        boolean online = isConnected();
        if (!online) {
            // With nothing cached, onlyIfCached makes OkHttp answer 504 without going to the
            // network. A cacheTime of 60 accepts a copy up to 60 s past its freshness.
            request = request.newBuilder().cacheControl(new CacheControl.Builder().onlyIfCached()
                    .maxStale(mCacheTime, TimeUnit.SECONDS).build()).build();
        }
        Response response = chain.proceed(request);
        if (online) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=0")
                    .build();
        }
        return response;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
