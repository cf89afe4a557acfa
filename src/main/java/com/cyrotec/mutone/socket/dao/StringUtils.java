package com.cyrotec.mutone.socket.dao;

/**
 * Strings of the pay code: the empty check, the grouping of the code's digits in fours for display, and
 * the check digits that a pay code carries (the same computation as SocketPayFragment's).
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** "123456789" gives "1234 5678 9"; existing spaces are dropped first; null or "" gives "". */
    public static String formatString(String code) {
        if (isNullOrEmpty(code)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(code.replace(" ", ""));
        // Spaces are inserted from the last group backwards, so earlier positions do not move. A
        // length that is a multiple of 4 gets no trailing space: 8 digits give one space.
        int forCount = builder.length() / 4;
        if (builder.length() % 4 == 0) {
            forCount--;
        }
        for (int i = forCount; i > 0; i--) {
            builder.insert(i * 4, " ");
        }
        return builder.toString();
    }

    /**
     * The digits of data picked at the positions that checkKey names (hex digits 0-9, A, B), each shifted
     * by next = (sum of data's digits + len) % 10, then clientID's digits shifted the same way, then next.
     * Null when data or checkKey is null, or checkKey has any other character.
     */
    public static String getResultString(String data, String checkKey, String clientID, int len) {
        if (data == null || checkKey == null || !checkKey.matches("[0-9AB]*")) {
            return null;
        }
        int before = 0;
        int oCount = 0;
        StringBuilder checkKeyBuffer = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            // Every character of data must be a digit, or parseInt throws NumberFormatException.
            oCount += Integer.parseInt("" + data.charAt(i));
            // There is at most one pick per digit of data, so only the first data.length() keys
            // are used.
            if (before < checkKey.length()) {
                String str = "" + checkKey.charAt(before);
                int n;
                if ("A".equals(str)) {
                    n = 10;
                } else if ("B".equals(str)) {
                    n = 11;
                } else {
                    n = Integer.parseInt(str);
                }
                // A key naming a position at or past the end of data throws
                // StringIndexOutOfBoundsException.
                checkKeyBuffer.append(Integer.parseInt("" + data.charAt(n)));
                before++;
            }
        }
        String oKey = checkKeyBuffer.toString();
        // For example, data "123", checkKey "20", clientID "5" and len 5: the sum is 6, next is 1,
        // the picks are 3 and 1, and the result is "4261".
        int next = (oCount + len) % 10;
        checkKeyBuffer = new StringBuilder();
        for (int i = 0; i < oKey.length(); i++) {
            checkKeyBuffer.append((Integer.parseInt("" + oKey.charAt(i)) + next) % 10);
        }
        if (clientID != null && clientID.length() > 0) {
            for (int i = 0; i < clientID.length(); i++) {
                checkKeyBuffer.append((Integer.parseInt("" + clientID.charAt(i)) + next) % 10);
            }
        }
        checkKeyBuffer.append(next);
        return checkKeyBuffer.toString();
    }
}
