/*
 * Renders a document into a scrolling vertical column. openUrl cancels any earlier load, clears
 * the column and starts a worker thread; the worker turns the path into a local file, renders each
 * PDF page to a bitmap and posts the bitmaps and any message to the main thread. show then adds
 * one image per page plus a text line for a non-PDF name or an error, and calls the listener's
 * finish. The loader field is the only link between calls, and stopReader uses it to interrupt the
 * running load.
 */
package com.cyrotec.mutone.ui.filereader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrotec.mutone.download.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a document in the app: a PDF (local path or URL, downloaded into the cache first) page under
 * page; any other type shows its file name (the system has no reader for it). A LoadingListener hears
 * when loading starts and ends.
 */
public class FileReaderView extends FrameLayout {

    public interface LoadingListener {
        void onLoadStart();

        void onLoadFinish();
    }

    /**
     * Carries the worker's result to the main thread, since the page views may only be touched
     * there.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinearLayout pages;
    private LoadingListener loadingListener;
    /**
     * The thread of the current load, or null; openUrl replaces it and stopReader clears it.
     */
    private Thread loader;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Opens the file at path (a local path or an http(s) URL) of the given type ("pdf", ...). */
    public void openUrl(final String path, final String fileType) {
        // The earlier load is interrupted first; if it has not posted yet, the check in run keeps
        // its pages out of the cleared column.
        stopReader();
        pages.removeAllViews();
        if (loadingListener != null) loadingListener.onLoadStart();
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> rendered = new ArrayList<>();
                String failure = null;
                try {
                    File file = local(path);
                    // Either the declared type or a .pdf file name is enough, so a file typed
                    // "pdf" with another extension is still rendered.
                    if ("pdf".equalsIgnoreCase(fileType) || file.getName().toLowerCase().endsWith(".pdf")) {
                        render(file, rendered);
                    } else {
                        failure = file.getName();
                    }
                } catch (IOException | RuntimeException e) {
                    // String.valueOf turns an exception without a message into the text "null";
                    // the out-of-memory case from render also arrives here, as an IOException.
                    failure = String.valueOf(e.getMessage());
                }
                final String message = failure;
                // An interrupted load posts nothing, so onLoadFinish is not called for it.
                if (Thread.currentThread().isInterrupted()) return;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        show(rendered, message);
                    }
                });
            }
        });
        loader.start();
    }

    private File local(String path) throws IOException {
        if (!path.startsWith("http://") && !path.startsWith("https://")) return new File(path);
        File dir = new File(getContext().getCacheDir(), "reader");
        dir.mkdirs();
        // The cache name is the absolute hash of the whole URL, an underscore and the last path
        // segment, so ".../docs/a.pdf" becomes "<hash>_a.pdf" and two URLs that end in the same
        // name stay apart.
        File target = new File(dir, Math.abs(path.hashCode()) + "_" + path.substring(path.lastIndexOf('/') + 1));
        // An earlier download of the same URL is reused without fetching again.
        if (target.exists()) return target;
        return FileDownloader.fetch(path, target, null);
    }

    private static void render(File file, List<Bitmap> out) throws IOException {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = new PdfRenderer(fd);
        try {
            // The interrupt flag is checked before each page, so a stopped load ends after the
            // page in progress.
            for (int i = 0; i < renderer.getPageCount() && !Thread.currentThread().isInterrupted(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    page.close();
                    throw new IOException("Not enough memory to show page " + (i + 1), e);
                }
                // Where the page draws nothing, the bitmap keeps its own background, so it is
                // filled white first.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                out.add(bitmap);
            }
        } finally {
            renderer.close();
            fd.close();
        }
    }

    /**
     * Runs on the main thread. Pages are added to the list one by one, so when render fails midway
     * the pages finished before the failure still show, with the error text below them.
     */
    private void show(List<Bitmap> rendered, String message) {
        for (Bitmap bitmap : rendered) {
            ImageView page = new ImageView(getContext());
            page.setAdjustViewBounds(true);
            page.setImageBitmap(bitmap);
            pages.addView(page);
        }
        if (message != null) {
            TextView text = new TextView(getContext());
            text.setText(message);
            pages.addView(text);
        }
        if (loadingListener != null) loadingListener.onLoadFinish();
    }

    /** Stops a load that is under way. */
    public void stopReader() {
        if (loader != null) {
            loader.interrupt();
            loader = null;
        }
    }
}
