package com.cyrotec.mutone.util;

import android.graphics.Bitmap;

import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.google.zxing.WriterException;

/** The punch code images of the older attendance screen: a QR code and a barcode. */
public class CreateQREncodingHandler {

    public static Bitmap createQRCode(String text, int size) throws WriterException {
        return QrCodeUtils.createQrCode(text, size);
    }

    /** A CODE_128 barcode of width x height (three quarters of it when the screen is not a big one). */
    public static Bitmap CreateOneDCode(String text, int width, int height, boolean bigScreen) throws WriterException {
        // All four arguments pass through unchanged, and a WriterException from the encoder
        // reaches the caller.
        return QrCodeUtils.createBarCode(text, width, height, bigScreen, false);
    }
}
