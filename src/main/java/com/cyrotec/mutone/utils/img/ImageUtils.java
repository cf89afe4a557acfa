/*
 * Static helpers with no shared state. The Base64 pair lets a bitmap travel as JPEG text and be
 * read back, getTempFile builds on getImageDir, and toGlideUrl builds on getImageUrl.
 */
package com.cyrotec.mutone.utils.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmaps: decoding from a path, to and from Base64 (as the server sends and takes pictures), the
 * app's picture folder and the image URLs given to Glide.
 */
public class ImageUtils {
    /** JPEG (quality 80) in Base64 without line breaks; null for no bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG is lossy, so a round trip through stringToBitmap gives a decoded copy rather than
        // the same pixels, and any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The bitmap that a Base64 string holds; null when it holds none. */
    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null) return null;
        try {
            // DEFAULT also accepts input with line breaks; malformed Base64 throws
            // IllegalArgumentException, which is caught below.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Returns null when the bytes decode from Base64 but are not an image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Decodes a picture file at its own size. */
    public static Bitmap decodeBitmap(String path) {
        // There is no sampling, so a large photo is decoded at full resolution; the result is null
        // when the file is missing or not an image.
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getBitmapFromPath(String path) {
        return decodeBitmap(path);
    }

    /** The app's picture folder (created when missing). */
    public static File getImageDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "mutone/image");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** The temporary picture file of the picture folder. */
    public static File getTempFile() {
        // The name never changes, so each new temporary picture replaces the last.
        return new File(getImageDir(), "temp.JPEG");
    }

    /** An image URL as the server gives it, made loadable: back slashes become slashes, spaces %20. */
    public static String getImageUrl(String url) {
        if (url == null) return null;
        // Example: " a\b c.png " becomes "a/b%20c.png"; trimming comes first, so spaces at the
        // ends are dropped rather than encoded.
        return url.trim().replace('\\', '/').replace(" ", "%20");
    }

    public static GlideUrl toGlideUrl(String url) {
        return new GlideUrl(getImageUrl(url));
    }
}
