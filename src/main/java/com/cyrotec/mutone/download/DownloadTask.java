package com.cyrotec.mutone.download;

import android.content.Context;

import java.io.File;

/**
 * One picture to fetch into the app's cache (download/ under the cache folder), and whom to tell.
 */
public class DownloadTask {
    final String url;
    final File target;
    final DownloadCallback callback;

    public DownloadTask(Context context, String url, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        if (name.length() == 0) name = String.valueOf(System.currentTimeMillis());
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        // The url's hash prefix keeps same-named files from different urls apart. A null url
        // hashes as "null".
        this.target = new File(dir, Math.abs(String.valueOf(url).hashCode()) + "_" + name);
    }
}
