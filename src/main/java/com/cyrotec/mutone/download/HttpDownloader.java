/*
 * Runs each DownloadTask on a shared pool of three threads, fetching its URL into the task's
 * target file and reporting success or failure to the task's callback on that pool thread.
 */
package com.cyrotec.mutone.download;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs DownloadTasks, three at a time, off the main thread.
 */
public class HttpDownloader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    public static void execute(final DownloadTask task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                File file;
                try {
                    file = FileDownloader.fetch(task.url, task.target, null);
                } catch (IOException | RuntimeException e) {
                    task.target.delete();
                    task.callback.onFailure();
                    return;
                }
                task.callback.onSuccess(file);
            }
        });
    }

    public static void download(DownloadTask task) {
        execute(task);
    }
}
