/*
 * Callback reporting bytes transferred so far against total length, with a completion flag.
 */
package com.cyrotec.mutone.base.api.interceptor;

public interface ProgressListener {

    void progress(long currentBytes, long contentLength, boolean finish);

}
