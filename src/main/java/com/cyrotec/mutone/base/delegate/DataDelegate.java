/*
 * Callback that takes a request code and a string result from that request.
 */
package com.cyrotec.mutone.base.delegate;

public interface DataDelegate {
    /**
     * code 当前请求code
     */
    void onData(int code, String jsonObj);
}
