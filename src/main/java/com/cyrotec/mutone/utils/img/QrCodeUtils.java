/*
 * Renders text as a black-and-white Bitmap with ZXing, either a square QR code or a CODE_128
 * barcode. Every five-argument method, whatever its name, ends in createBarCode and so draws a
 * CODE_128 barcode, while the two-argument ones draw the QR code. Both paths reject null or empty
 * text before encoding and share toBitmap, which turns each cell of the encoder's matrix into one
 * pixel.
 */
package com.cyrotec.mutone.utils.img;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws pay, card and order codes: a QR code (two arguments: text, size) or a one-dimensional CODE_128
 * barcode (text, width, height, whether the screen is a big one, whether to trim the white margin).
 * On a small screen (not big) the barcode is drawn at three quarters of the size asked for.
 */
public class QrCodeUtils {

    public static Bitmap createQrCode(String text, int size) throws WriterException {
        checkContent(text);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The charset hint lets text outside ASCII be encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module quiet zone keeps the white border around the QR code thin.
        hints.put(EncodeHintType.MARGIN, 1);
        // The same size for width and height gives a square bitmap.
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints));
    }

    public static Bitmap encode(String text, int size) throws WriterException {
        return createQrCode(text, size);
    }

    public static Bitmap createBarCode(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        checkContent(text);
        if (!bigScreen) {
            // Integer arithmetic: 400x100 becomes 300x75, and a width of 401 also becomes 300
            // (1203 / 4).
            width = width * 3 / 4;
            height = height * 3 / 4;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 0 leaves no white space at the sides; otherwise 10 is kept on each side of the bars.
        hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 10);
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height, hints));
    }

    public static Bitmap createBarcode(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap createBarcodeBitmap(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap createCodeBitmap(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap createQrBitmap(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap createQrCodeBitmap(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap createQrCode(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    public static Bitmap encode(String text, int width, int height, boolean bigScreen, boolean noMargin)
            throws WriterException {
        return createBarCode(text, width, height, bigScreen, noMargin);
    }

    /** An empty code cannot be drawn: that is a WriterException, the failure callers handle. */
    private static void checkContent(String text) throws WriterException {
        // Checked before ZXing sees the text, so empty input always fails the same way in both
        // code kinds.
        if (text == null || text.length() == 0) throw new WriterException("no content to encode");
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth(), height = matrix.getHeight();
        // One int per pixel in row order: at width 300, cell (5, 2) sits at index 2 * 300 + 5 =
        // 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set cells become opaque black and all others opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
