package com.cyrotec.mutone.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Attachments and menu icons: downloads a URL into the app's download folder under a given name,
 * telling a DownloadListener2 how it goes, and opens downloaded files with the app the system offers.
 */
public class FileDownloader {
    /**
     * One client for every download; all requests pass through ServerInterceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();

    private final DownloadListener2 listener;

    public FileDownloader(DownloadListener2 listener) {
        this.listener = listener;
    }

    /** The folder downloads go to. */
    static File getDownloadDir() {
        // Shared external storage under mutone/download. A folder that cannot be made is not
        // reported here; it shows up later as a failed write.
        File dir = new File(Environment.getExternalStorageDirectory(), "mutone/download");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Downloads url as the file fileName of the download folder, on a thread of its own. */
    public void download(final String url, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every listener call comes on this worker thread, so callers must post to the
                // main thread before touching views.
                listener.onStartDownload();
                File target = new File(getDownloadDir(), fileName);
                try {
                    fetch(url, target, listener);
                } catch (IOException | RuntimeException e) {
                    // Also removes an earlier file of the same name, so isDownloaded is false
                    // after any failure.
                    target.delete();
                    listener.onFail(String.valueOf(e.getMessage()));
                    return;
                }
                // Reached only once the rename succeeded, so the file is complete under fileName.
                listener.onFinishDownload();
            }
        }).start();
    }

    public void startDownload(String url, String fileName) {
        download(url, fileName);
    }

    /** Writes what url answers into target (through a .tmp file), telling the progress. */
    public static File fetch(String url, File target, DownloadListener2 progress) throws IOException {
        // execute blocks until the headers arrive, so fetch must run off the main thread.
        Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        try {
            // A non-2xx answer fails before anything is written, so an error page never lands
            // under target.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // contentLength is -1 when the server does not send it; then no progress is reported
            // at all.
            long total = body.contentLength();
            File tmp = new File(target.getPath() + ".tmp");
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The product is taken in long: 4096 of 16384 bytes gives 25. An int would
                    // overflow past about 21 MB, since 21474837 × 100 exceeds 2^31.
                    if (progress != null && total > 0) progress.onProgress((int) (done * 100 / total));
                }
            } finally {
                out.close();
            }
            // Bytes go to the .tmp file first, so target only ever appears whole. A failed rename
            // counts as a failed download.
            if (!tmp.renameTo(target)) throw new IOException("cannot write " + target);
            return target;
        } finally {
            // The body is closed whether fetch returns or throws.
            body.close();
        }
    }

    public static boolean isDownloaded(String fileName) {
        return fileName != null && new File(getDownloadDir(), fileName).exists();
    }

    /** A file path as it is, else the file of that name in the download folder. */
    private static File resolve(String nameOrPath) {
        File file = new File(nameOrPath);
        // A bare name is looked up in the download folder: "a.pdf" becomes download/a.pdf.
        return file.isAbsolute() ? file : new File(getDownloadDir(), nameOrPath);
    }

    /** Opens a downloaded file (by its name) or a local file (by its path) with a viewer app. */
    public static void openFile(Context context, String nameOrPath) {
        File file = resolve(nameOrPath);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        // NEW_TASK because context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, file.getName(), Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            // a file:// uri given to another app (FileUriExposedException)
            Toast.makeText(context, file.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void openDownloadedFile(Context context, String fileName) {
        openFile(context, fileName);
    }

    public static void previewFile(Context context, String path) {
        openFile(context, path);
    }

    /** Opens the file at url: at once when it was downloaded before, else after downloading it. */
    public static void download(final Context context, final String url) {
        final String name = url.substring(url.lastIndexOf('/') + 1);
        // url may also be a local path; an existing file there is opened directly without
        // downloading.
        if (new File(url).exists() || isDownloaded(name)) {
            openFile(context, new File(url).exists() ? url : name);
            return;
        }
        // The listener runs on the download thread, so opening the file and the toast are posted
        // to the main looper.
        final Handler main = new Handler(Looper.getMainLooper());
        new FileDownloader(new DownloadListener2() {
            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinishDownload() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        openFile(context, name);
                    }
                });
            }

            @Override
            public void onFail(final String errorInfo) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).download(url, name);
    }

    /** A downloaded menu icon (saved under its menu name), or null when there is none. */
    public static Drawable getIcon(String name) {
        File file = new File(getDownloadDir(), name);
        // createFromPath gives null too when the file cannot be decoded as an image.
        return file.exists() ? Drawable.createFromPath(file.getPath()) : null;
    }
}
