package com.cyrotec.mutone.download;

/**
 * What a FileDownloader tells while it downloads; called on the download thread.
 */
public interface DownloadListener2 {
    void onStartDownload();

    /** Percent done, 0-100. */
    void onProgress(int progress);

    void onFinishDownload();

    /**
     * errorInfo is the exception's message, or the text "null" when it had none.
     */
    void onFail(String errorInfo);
}
