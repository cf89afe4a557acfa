// Stand-in for xUtils 2's HttpRequest (com.lidroid.xutils, not served by any registry): only the
// request methods that HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    /**
     * Only GET and POST are here; xUtils 2 also names PUT, DELETE and other methods.
     */
    public enum HttpMethod {
        GET, POST
    }
}
