/*
 * Converts between byte arrays and space-separated uppercase hex text: Bytes2HexString looks up
 * two digits per byte in the hex table, and HexString2Bytes strips spaces and rebuilds each byte
 * from two digits through parse.
 */
package com.cyrotec.mutone.socket.Util;

public class ByteAndStr16
{
    // 把byte转化为16进制
    // byte[]->"0A 3B 33 00 02"
    public static String Bytes2HexString(byte[] b) {
        // Three slots per byte: two digits plus a separator that later becomes a space, so {0x0A,
        // 0x3B} yields "0A 3B " with a trailing space.
        byte[] buff = new byte[3 * b.length];
        for (int i = 0; i < b.length; i++) {
            // Masking after the shift removes sign extension: byte 0xF3 is -13, shifting gives -1,
            // and the mask leaves 15, the index of 'F'.
            buff[3 * i] = hex[b[i] >> 4&0x0f];	//按位与，0xf&b 即为 0x0f
            buff[3 * i + 1] = hex[b[i] & 0xf];
            buff[3 * i + 2] = '-';
        }
        return new String(buff).replace("-"," ");
    }
    /*
    将hex字符串转换字节数组
     */
    public static byte[] HexString2Bytes(String hex)
    {
        //"0A 3B 33 44 5D"-> "0A3B3344"-》byte[]
        hex =hex.replace(" ","");
        // The length rounds down, so with an odd digit count the last digit is never read.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0, j = 0; i < result.length; i++) {
            byte high = (byte) parse(hex.charAt(j++));
            byte low = (byte) parse(hex.charAt(j++));
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
    // hex取值
    private final static byte hex[] = "0123456789ABCDEF".getBytes();

    // 解析字符
    private static int parse(char c) {
        // Lowercase and uppercase letters map to 10 to 15 and digits to 0 to 9; the 0x0f mask
        // keeps every result within four bits.
        if (c >= 'a')
            return (c - 'a' + 10) & 0x0f;
        if (c >= 'A')
            return (c - 'A' + 10) & 0x0f;
        return (c - '0') & 0x0f;
    }
}
