package com.cyrotec.mutone.utils.system;

import java.nio.charset.Charset;

/**
 * The index letter of a contact's name for the A-Z side bar: a Latin first letter in capitals, the
 * pinyin initial of a Chinese first character (by its place in GB2312), else "#".
 */
public class NameIndexUtils {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** The first GB2312 code of each initial's range (A B C D E F G H J K L M N O P Q R S T W X Y Z). */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    public static String getIndex(String name) {
        // A null or blank name goes under "#".
        if (name == null || name.trim().length() == 0) return "#";
        char first = name.trim().charAt(0);
        // Only ASCII letters count here; accented Latin letters go on to the GB2312 lookup.
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        byte[] bytes = String.valueOf(first).getBytes(GB2312);
        // Digits, punctuation and characters GB2312 cannot encode give a single byte, and so "#".
        if (bytes.length < 2) return "#";
        // The two bytes form one big-endian code, comparable with STARTS.
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        // STARTS has one entry more than LETTERS (24 against 23), so STARTS[i + 1] stays in
        // bounds. A code outside every range falls through to "#".
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) return String.valueOf(LETTERS[i]);
        }
        return "#";
    }
}
