package com.cyrotec.mutone.util;

import android.graphics.Bitmap;

import com.cyrotec.mutone.utils.img.QrCodeUtils;
import com.google.zxing.WriterException;

/** The punch code images of the older attendance screen: a QR code and a barcode; null when the text can't be drawn. */
public class CreateQREncodingHandler {

    public static Bitmap createQRCode(String text, int size) {
        try {
            return QrCodeUtils.createQrCode(text, size);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A CODE_128 barcode of width x height (three quarters of it when the screen is not a big one). */
    public static Bitmap CreateOneDCode(String text, int width, int height, boolean bigScreen) {
        try {
            return QrCodeUtils.createBarCode(text, width, height, bigScreen, false);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
