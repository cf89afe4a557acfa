package com.cyrotec.mutone.wxapi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

/**
 * MD5 helpers of WeChat pay: random strings and the request signature.
 */
public final class WxSignUtils {

    private WxSignUtils() {
    }

    /**
     * Lower-case hex MD5 of bytes.
     */
    public static String digest(byte[] bytes) {
        try {
            // MD5 is a required algorithm on the platform, so the checked exception is wrapped.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder(md5.length * 2);
            for (byte b : md5) {
                // Each byte gives two digits, for example -1 gives "ff" and 10 gives "0a", for 32
                // characters in all.
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * WeChat pay signature: the parameters in the order given as key=value joined by '&', then
     * "&key=" and the merchant key, MD5 in upper case.
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The order is the map's own iteration order; pass a sorted map for sorted keys. For
        // example, {a=1, b=2} with key k signs "a=1&b=2&key=k".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        try {
            return digest(sb.toString().getBytes("UTF-8")).toUpperCase(Locale.US);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
