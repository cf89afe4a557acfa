package com.cyrotec.mutone.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: where photos go, file name extensions, copying picked images into the cache for
 * upload, and turning/mirroring/saving bitmaps.
 */
public class FileUtils {
    /** Folder for photos taken by the app. */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/mutone/image";
    /** Folder for the avatar photo (before cropping). */
    public static final String photoDir = Environment.getExternalStorageDirectory() + "/mutone/photo";
    /** Where the crop screen writes the cropped avatar. */
    public static Uri cropUri;

    /** The extension of a file name without the dot, lower case ("a.JPG" gives "jpg"); "" when it has none. */
    public static String getExtension(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        // There is no extension when the dot ends the name ("a.") or belongs to a folder name
        // ("dir.v2/file").
        if (dot < 0 || dot == fileName.length() - 1 || dot < fileName.lastIndexOf('/')) return "";
        return fileName.substring(dot + 1).toLowerCase();
    }

    public static String getFileExtension(String fileName) {
        return getExtension(fileName);
    }

    public static String getFileSuffix(String fileName) {
        return getExtension(fileName);
    }

    /**
     * Copies the file at a path (or a file:// uri) into the app's cache, so that it can be uploaded
     * whatever happens to the original; the copy keeps the name. Returns the original file when it
     * cannot be copied.
     */
    public static File getFile(String path, Context context) {
        return copyToCache(path, context, null);
    }

    public static File getImageFile(String path, Context context) {
        return copyToCache(path, context, null);
    }

    public static File pathToFile(String path, Context context) {
        return copyToCache(path, context, null);
    }

    public static File toFile(String path, Context context) {
        return copyToCache(path, context, null);
    }

    public static File getFileFromUri(String path, Context context) {
        return copyToCache(path, context, null);
    }

    public static File getFileFromPath(String path, Context context) {
        return copyToCache(path, context, null);
    }

    /** As getFile, in a cache sub-folder of its own for each index (one a row of a form). */
    public static File saveToCache(String path, Context context, int index) {
        return copyToCache(path, context, String.valueOf(index));
    }

    public static File createImageFile(String path, Context context, int index) {
        return copyToCache(path, context, String.valueOf(index));
    }

    private static File copyToCache(String path, Context context, String folder) {
        if (path.startsWith("file://")) path = Uri.parse(path).getPath();
        File source = new File(path);
        // Without an index, all copies share upload/, so two sources with the same name replace
        // each other. An index gives each form row its own folder.
        File dir = folder == null ? new File(context.getCacheDir(), "upload") : new File(context.getCacheDir(), "upload/" + folder);
        // On any failure the original file comes back, so callers always get a File but not always
        // a copy.
        if (!dir.exists() && !dir.mkdirs()) return source;
        File target = new File(dir, source.getName());
        // A file that is already the target is returned as it is, so it is never opened for
        // writing onto itself, which would empty it.
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) return source;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return target;
        } catch (IOException e) {
            // A partly written copy may stay in the cache, and the source is returned instead.
            return source;
        } finally {
            // The streams are closed in finally, so they are also closed after a successful
            // return.
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new, empty file for a photo in IMAGE_DIR, named by the time. */
    public static File createImageFile() throws IOException {
        File dir = new File(IMAGE_DIR);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, System.currentTimeMillis() + ".JPEG");
        file.createNewFile();
        return file;
    }

    /** A file uri for the cropped avatar in the app's external pictures folder. */
    public static Uri createCropUri(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir is null when shared storage is not available, and the cache folder
        // is then used instead.
        if (dir == null) dir = context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".JPEG");
        file.createNewFile();
        return Uri.fromFile(file);
    }

    /** The rotation in degrees that a JPEG's EXIF orientation asks for (0 when none or unreadable). */
    public static int readPictureDegree(String path) {
        // Flipped and transposed EXIF orientations also give 0.
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Any multiple of 360, including 0 and -360, returns the same bitmap object.
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The result is a new bitmap, and the input bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Mirrors left to right (front camera pictures). */
    public static Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A scale of -1 flips around x = 0, and createBitmap moves the result back into positive
        // coordinates.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Turns a bitmap that was mirrored; the turn goes the other way, as the picture is seen from the front. */
    public static Bitmap rotateMirroredBitmap(Bitmap bitmap, int degree) {
        return rotateBitmap(bitmap, -degree);
    }

    /** Writes the bitmap to the file as JPEG (quality 90). */
    public static void saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            File dir = file.getParentFile();
            // A folder that cannot be made shows up as the IOException from opening the stream,
            // which is printed, not thrown.
            if (dir != null && !dir.exists()) dir.mkdirs();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** Deletes a folder with all it holds. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) return false;
        // listFiles is null when dir is a plain file or cannot be read. Only dir.delete() then
        // runs, which also removes a plain file.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Sub-folders are emptied first, because a folder that still holds files cannot be
                // deleted. Any child left over makes the final delete return false.
                if (child.isDirectory()) deleteDir(child);
                else child.delete();
            }
        }
        return dir.delete();
    }
}
