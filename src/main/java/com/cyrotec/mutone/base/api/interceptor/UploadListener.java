/*
 * Receives a message string through uploadFinished when an upload completes.
 */
package com.cyrotec.mutone.base.api.interceptor;

public interface UploadListener {//上传回调

    void uploadFinished(String message);
}
