// Stand-in for TakePhoto's picking logic (com.jph.takephoto, not served by any registry): starts
// the system gallery or camera, writes the picked image into the caller's file, compresses it as
// the CompressConfig says and reports the result. No cropping is done (the crop and gallery
// options have no effect): the picked image is handed back whole.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TakePhotoImpl implements TakePhoto {

    static final int PICK_FROM_GALLERY = 0x7101;
    static final int PICK_FROM_CAPTURE = 0x7102;

    private final TakePhotoFragment fragment;
    private Uri outPutUri;
    private CompressConfig compressConfig;

    TakePhotoImpl(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        fragment.startActivityForResult(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored in this stub, so no progress dialog appears while the
        // image is compressed, unlike TakePhoto, which shows one when it is true.
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // gallery and rotation options have no effect here
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            fragment.takeCancel();
            return;
        }
        File out = new File(outPutUri.getPath());
        TImage image = new TImage(out.getAbsolutePath());
        TResult result = new TResult(image);
        try {
            if (requestCode == PICK_FROM_GALLERY) {
                if (data == null || data.getData() == null) {
                    fragment.takeFail(result, "no image picked");
                    return;
                }
                copy(data.getData(), out);
            }
            if (compressConfig != null) {
                File compressed = compress(out, compressConfig.getLubanOptions());
                image.setCompressPath(compressed.getAbsolutePath());
                if (!compressConfig.isReserveRaw() && requestCode == PICK_FROM_CAPTURE && !compressed.equals(out)) {
                    out.delete();
                }
            }
        } catch (IOException e) {
            fragment.takeFail(result, e.getMessage());
            return;
        }
        fragment.takeSuccess(result);
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void copy(Uri from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = fragment.getActivity().getContentResolver().openInputStream(from);
             OutputStream os = new FileOutputStream(to)) {
            if (in == null) {
                throw new IOException("cannot read " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }

    /**
     * Scales the image down to fit maxWidth x maxHeight and lowers the JPEG quality until the
     * file is at most maxSize bytes. An image already within all limits is kept as it is.
     */
    private File compress(File source, LubanOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        boolean fits = (options.getMaxWidth() <= 0 || width <= options.getMaxWidth())
                && (options.getMaxHeight() <= 0 || height <= options.getMaxHeight());
        if (width <= 0 || height <= 0 || (fits && (options.getMaxSize() <= 0 || source.length() <= options.getMaxSize()))) {
            return source;
        }
        Bitmap bitmap = decode(source, null);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        float scale = 1f;
        if (options.getMaxWidth() > 0) {
            scale = Math.min(scale, (float) options.getMaxWidth() / width);
        }
        if (options.getMaxHeight() > 0) {
            scale = Math.min(scale, (float) options.getMaxHeight() / height);
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (options.getMaxSize() > 0 && bytes.size() > options.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File target = new File(fragment.getActivity().getCacheDir(), "compress_" + source.getName());
        try (OutputStream os = new FileOutputStream(target)) {
            bytes.writeTo(os);
        }
        return target;
    }
}
