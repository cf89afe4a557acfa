/*
 * Puts the stored authorization token into request URLs or bodies rather than headers. On GET
 * requests, an existing authorization query parameter is replaced. Form-encoded POST bodies are
 * rebuilt with any token or authorization fields swapped for a single authorization field.
 * Multipart POST bodies get an authorization part appended. Other methods and other POST body
 * types pass through unchanged. The token is read from SharedPreferencesUtils on every request, so
 * a newly stored token applies without rebuilding the interceptor.
 */
package com.cyrotec.mutone.base.api.interceptor;

import android.text.TextUtils;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Description: 更新token
 */

public class UpdateTokenInterceptor implements Interceptor {

    private SharedPreferencesUtils mSharedPreferencesUtils;

    public UpdateTokenInterceptor(SharedPreferencesUtils sharedPreferencesUtils) {
        mSharedPreferencesUtils = sharedPreferencesUtils;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Concatenation with "" turns the stored value into a String; an absent value gives the
        // default "0".
        String token = "" + mSharedPreferencesUtils.getDefault("authorization", "0");

        Request originalRequest = chain.request();
        Request request;
        switch (originalRequest.method()) {
            case "GET":
                HttpUrl.Builder builder = originalRequest.url().newBuilder();
                // Replacement happens only when the URL already carries an authorization parameter
                // and a real token is stored. A GET without the parameter, or with "0" stored,
                // keeps its URL unchanged.
                if (builder.build().queryParameter("authorization") != null &&
                        !TextUtils.equals(token, "0")) {
                    builder.removeAllQueryParameters("authorization");

                    // The token is added as already percent-encoded, so it is not escaped again.
                    builder.addEncodedQueryParameter("authorization", token);
                }

                request = originalRequest.newBuilder().url(builder.build()).build();
                break;

            case "POST":

                RequestBody requestBody = originalRequest.body();
                if (requestBody instanceof FormBody) {

                    FormBody formBody = (FormBody) requestBody;
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    int bodySize = formBody.size();
                    for (int i = 0; i < bodySize; i++) {

                        // Names are compared in encoded form, so a field whose name only matches
                        // after decoding is kept.
                        String encodeKey = formBody.encodedName(i);

                        // Fields named "token" or "authorization" are dropped, so the form ends up
                        // with a single authorization field.
                        if (!"token".equals(encodeKey) &&
                                !"authorization".equals(encodeKey))
                            formBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));


                    }
                    // Unlike the GET branch, this runs even when the stored token is "0", and even
                    // when the form had no authorization field.
                    formBuilder.addEncoded("authorization", token);
                    formBody = formBuilder.build();

                    originalRequest = originalRequest.newBuilder().post(formBody).build();

                } else if (requestBody instanceof MultipartBody) {

                    MultipartBody multipartBody = (MultipartBody) requestBody;
                    // Parts are copied in order into a new FORM-type body with its own boundary.
                    // An authorization part already present is kept next to the appended one.
                    MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    List<MultipartBody.Part> parts = multipartBody.parts();
                    int size = parts.size();
                    for (int i = 0; i < size; i++) {

                        multiBuilder.addPart(parts.get(i));
                    }
                    multiBuilder.addPart(MultipartBody.Part.createFormData("authorization", token));

                    requestBody = multiBuilder.build();
                    originalRequest = originalRequest.newBuilder().post(requestBody).build();
                }

                // A POST whose body is null or neither form nor multipart reaches here unmodified.
                request = originalRequest;
                break;

            default:
                request = originalRequest;
                break;
        }

        return chain.proceed(request);
    }
}
