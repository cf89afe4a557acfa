package com.cyrotec.mutone.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture shown in the app into the phone's Pictures folder and the gallery.
 */
public class ImageSaver {

    /** The saved file, or null when it could not be written. */
    public static File saveImage(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mutone");
        // Without the folder no file can be written, so the result is null as documented.
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 keeps the saved copy at full JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        } finally {
            // Closed in finally on both paths; a failing close is ignored and the file is still
            // returned.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs only after the stream is closed, so the gallery reads the complete file.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException | RuntimeException ignored) {
            // the file stays in Pictures even when the gallery does not take it
        }
        return file;
    }
}
