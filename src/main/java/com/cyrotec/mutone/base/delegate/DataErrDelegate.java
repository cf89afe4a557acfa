/*
 * Callback that takes a request code and a string error result from that request.
 */
package com.cyrotec.mutone.base.delegate;

public interface DataErrDelegate {
    /**
     * code 当前请求code
     */
    void onError(int code, String jsonErrorObj);
}
