package com.cyrotec.mutone.download;

import java.io.File;

/**
 * The end of a DownloadTask; called on the download thread.
 */
public interface DownloadCallback {
    /**
     * The file is the task's target, complete under its final name.
     */
    void onSuccess(File file);

    void onFailure();
}
