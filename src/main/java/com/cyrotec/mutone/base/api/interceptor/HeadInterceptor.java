package com.cyrotec.mutone.base.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Description: 请求头拦截器. ApiServiceModule provides it and hands it to both client builders, which do
 * not add it to their chains; the common headers come from ParamsInterceptor.
 */
public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Passes the request through unchanged; adding this to a chain changes nothing.
        return chain.proceed(chain.request());
    }
}
