// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils, not served by any registry): sends the
// request with OkHttp 3 on a background thread and reports onStart, then onSuccess with the body
// text, or onFailure with the HTTP status, on the main thread. Like the app's Retrofit client, it follows the server
// setting (ServerInterceptor), so the fixed addresses that the older screens read once reach the server set now.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Charset responseCharset = Charset.forName("UTF-8");

    public HttpUtils configResponseTextCharset(String charSet) {
        responseCharset = Charset.forName(charSet);
        return this;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * Unlike the library's send, which returns a handler that can cancel the request, this one
     * returns nothing, and it never calls onLoading.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        if (params == null) {
            params = new RequestParams();
        }
        callBack.onStart();
        final Request request;
        try {
            request = new Request.Builder()
                    .url(params.buildUrl(url))
                    .method(method.name(), method == HttpRequest.HttpMethod.GET ? null : params.buildBody())
                    .build();
        } catch (final IllegalArgumentException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(new HttpException(0, e.getMessage(), e), e.getMessage());
                }
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final HttpException error = new HttpException(0, e.getMessage(), e);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(error, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String text = new String(response.body().bytes(), responseCharset);
                final String message = response.message();
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        // A status below 300 counts as success, as in the library; anything else
                        // reaches onFailure with the status line's message.
                        if (code < 300) {
                            callBack.onSuccess(new ResponseInfo<>(code, (T) text));
                        } else {
                            callBack.onFailure(new HttpException(code, message), message);
                        }
                    }
                });
            }
        });
    }
}
