// Stand-in for xUtils 2's RequestParams (com.lidroid.xutils, not served by any registry): query
// string parameters added to the URL and body parameters sent as a form.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class RequestParams {

    private final List<String[]> queryParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    /**
     * Text only here; xUtils 2 also accepts File body parameters, which it sends as multipart.
     */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /** The url with the query string parameters appended. */
    public HttpUrl buildUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (String[] p : queryParams) {
            builder.addQueryParameter(p[0], p[1]);
        }
        return builder.build();
    }

    /** The body parameters as a form. */
    public RequestBody buildBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (String[] p : bodyParams) {
            builder.add(p[0], p[1] == null ? "" : p[1]);
        }
        return builder.build();
    }
}
