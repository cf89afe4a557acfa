/*
 * Shrinks pictures for upload in two stages: a power-of-two sample size while decoding, then an
 * exact scale to fit the box, after which the JPEG quality steps down from 90 until the bytes fit
 * the KB limit. One instance is kept in a static field holding the application context.
 * compressBatch runs compressImage on a new thread for each path with the 720x1280, 300 KB
 * defaults and hands the callback one result per input, in input order, on the main thread.
 */
package com.cyrotec.mutone.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes pictures small enough to upload: scaled down to fit a size, then JPEG quality lowered until
 * the file is under a size in KB. The copies go to the cache folder "compress".
 */
public class ImgCompressor {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAIL = 1;
    private static final int DEFAULT_WIDTH = 720, DEFAULT_HEIGHT = 1280, DEFAULT_KB = 300;

    public interface CompressCallback {
        void onCompressFinished(List<CompressResult> results);
    }

    public static class CompressResult {
        private final int status;
        private final String compressedPath;

        CompressResult(int status, String compressedPath) {
            this.status = status;
            this.compressedPath = compressedPath;
        }

        /** STATUS_OK (0) or STATUS_FAIL (1). */
        public int getStatus() {
            return status;
        }

        public String getCompressedPath() {
            return compressedPath;
        }
    }

    /**
     * Holds the application context, not the caller's, so the static field keeps no screen alive.
     */
    private static ImgCompressor instance;
    private final Context context;
    /**
     * Read once when compressBatch starts; changing it later does not reach a batch already
     * running.
     */
    private CompressCallback callback;

    private ImgCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImgCompressor getInstance(Context context) {
        if (instance == null) instance = new ImgCompressor(context);
        return instance;
    }

    public ImgCompressor setCompressCallback(CompressCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The path of a copy of the picture that fits maxWidth x maxHeight and is at most maxKB (as far as
     * quality 10 allows); the source path when it cannot be read or written.
     */
    public String compressImage(String srcPath, int maxWidth, int maxHeight, int maxKB) {
        if (srcPath != null && srcPath.startsWith("file://")) srcPath = Uri.parse(srcPath).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // A file that is not a readable image decodes no bounds, so the source path is returned
        // unchanged.
        if (options.outWidth <= 0 || options.outHeight <= 0) return srcPath;
        // Sample doubles while half the picture still reaches the limit: 4000x3000 against
        // 720x1280 goes 2000≥720, 1000≥720, then 500 and 375 are under, giving sample 4.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) return srcPath;
        // Continuing the example, about 1000x750 gives min(1, 0.72, 1.71) = 0.72, so 720x540; the
        // cap at 1 means small pictures are never enlarged.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer division means a size counts as over only from a full KB above maxKB; at most
        // eight re-encodes (80 down to 10), and the last is kept even if still too large.
        while (out.size() / 1024 > maxKB && quality > 10) {
            // Each attempt must start from an empty buffer, or the sizes would add up.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // The millisecond prefix gives copies of the same source made at different times different
        // names.
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(srcPath).getName());
        try {
            FileOutputStream fos = new FileOutputStream(target);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            return srcPath;
        }
        return target.getAbsolutePath();
    }

    /** Compresses each picture (paths or file:// uris) on a thread and tells the callback on the main thread. */
    public void compressBatch(final List<String> paths) {
        final CompressCallback target = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CompressResult> results = new ArrayList<>();
                for (String path : paths) {
                    String src = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
                    String out = compressImage(src, DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_KB);
                    // compressImage returns the source path on failure, so only a different path
                    // that exists counts as STATUS_OK; a failure carries a null path.
                    boolean ok = out != null && !out.equals(src) && new File(out).exists();
                    results.add(new CompressResult(ok ? STATUS_OK : STATUS_FAIL, ok ? out : null));
                }
                // The callback runs on the main looper, so it may touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback set, the results are dropped.
                        if (target != null) target.onCompressFinished(results);
                    }
                });
            }
        }).start();
    }
}
