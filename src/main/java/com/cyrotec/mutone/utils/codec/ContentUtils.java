package com.cyrotec.mutone.utils.codec;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The salary details come encrypted for their owner: Base64 of AES (ECB, PKCS5 padding) of the JSON
 * (UTF-8), under the MD5 digest of the owner's id card number.
 */
public class ContentUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The JSON that content holds, for the id card number key. */
    public static String decode(String content, String key) throws GeneralSecurityException {
        // MD5 gives 16 bytes, so the key is an AES-128 key.
        byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"));
        // A wrong key or altered text throws a GeneralSecurityException from doFinal, while bad
        // Base64 throws IllegalArgumentException.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), UTF8);
    }
}
