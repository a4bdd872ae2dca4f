/*
 * Static conversions between byte arrays and hex, binary and char forms, plus density-based dp/px
 * scaling and int/hex parsing. The hex encoder looks up each 4-bit nibble in a constant digit
 * table. The hex decoder upper-cases its input and maps each character back through hexCharToInt.
 * Binary conversion walks each byte bit by bit, most significant bit first. The only shared state
 * is the two constant digit tables.
 */
package com.app.framework.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.framework.StringDecryptor;

/**
 * 功能描述：转换工具类
 */

public class ConvertUtils {
    /**
     * Throwing here keeps the class from being instantiated even through reflection, so it is used
     * only through its static methods.
     */
    private ConvertUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    private static final int BUFFER_SIZE = 8192;
    /**
     * Indexed by a nibble value 0..15, so digits[10] is 'A' here and 'a' in the lower-case table.
     */
    private static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String bytesToHexString(final byte[] bytes, final boolean isUpperCase) {
        if (bytes == null) return "";
        char[] digits = isUpperCase ? UPPER_HEX_DIGITS : LOWER_HEX_DIGITS;
        int len = bytes.length;
        if (len <= 0) return "";
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The shift sign-extends negative bytes, so the mask is what keeps the index in 0..15.
            // For byte 0xAB (-85), -85 >> 4 is -6, and -6 & 0x0f is 10, giving 'A' or 'a'.
            ret[j++] = digits[bytes[i] >> 4 & 0x0f];
            ret[j++] = digits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Null and empty input both give an empty array rather than null.
        if (TextUtils.isEmpty(hexString)) return new byte[0];
        int hexLen = hexString.length();
        if (hexLen % 2 != 0) {
            // For odd lengths a prefix from StringDecryptor.decrypt is prepended and hexLen grows
            // by one, so the pairwise loop reads one more character.
            hexString = StringDecryptor.decrypt("", "") + hexString;
            hexLen += 1;
        }
        // Upper-casing lets hexCharToInt accept lowercase digits. Any other non-hex character
        // makes it throw IllegalArgumentException.
        char[] hexBytes = hexString.toUpperCase().toCharArray();
        byte[] ret = new byte[hexLen >> 1];
        for (int i = 0; i < hexLen; i += 2) {
            ret[i >> 1] = (byte) (hexCharToInt(hexBytes[i]) << 4 | hexCharToInt(hexBytes[i + 1]));
        }
        return ret;
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to nearest: 100 px at density 3 is
        // 33.33 + 0.5, truncated to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String bytesToBinaryString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        final StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            for (int j = 7; j >= 0; j--) {
                int bit = (aByte >> j) & 0x1;
                sb.append(bit == 0 ? '0' : '1');
            }
        }
        return sb.toString();
    }

    public static byte[] charsToBytes(char[] chars) {
        // Null and empty input both return null, and each char keeps only its low 8 bits.
        if (chars == null || chars.length <= 0) return null;
        int len = chars.length;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (chars[i]);
        }
        return bytes;
    }

    public static char[] bytesToChars(byte[] bytes) {
        if (bytes == null) return null;
        int len = bytes.length;
        if (len <= 0) return null;
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Masking with 0xFF maps negative bytes to 128..255, so -1 becomes char 255.
            chars[i] = (char) (bytes[i] & 0xFF);
        }
        return chars;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as px2dp: 10 dp at density 2.75 is 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    private static int hexCharToInt(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException();
    }

    public static String intToHexString(int value) {
        // Gives lowercase digits of the unsigned 32-bit value with no leading zeros, so -1 becomes
        // "ffffffff".
        return Integer.toHexString(value);
    }

    public static byte[] binaryStringToBytes(String binaryString) {
        // When the length is not a multiple of 8, the loop prepends the decrypted string once for
        // each of the 8 - remainder positions and counts one extra byte. For 10 characters that
        // means 6 prepends and a byteLen of 2.
        int len = binaryString.length() % 8;
        int byteLen = binaryString.length() / 8;
        if (len != 0) {
            for (int i = len; i < 8; i++) {
                binaryString = StringDecryptor.decrypt("", "") + binaryString;
            }
            byteLen++;
        }
        byte[] bytes = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            for (int j = 0; j < 8; j++) {
                bytes[i] <<= 1;
                // Each character is taken as its offset from '0' and shifted in, so bits fill each
                // byte from most to least significant.
                bytes[i] |= (binaryString.charAt(i * 8 + j) - '0');
            }
        }
        return bytes;
    }

    public static String toUpperHexString(byte[] bytes) {
        return bytesToHexString(bytes, true);
    }

    public static int hexStringToInt(String hexString) {
        // Throws NumberFormatException on non-hex input or on values above Integer.MAX_VALUE, so
        // "ffffffff" from intToHexString does not parse back.
        return Integer.parseInt(hexString, 16);
    }
}
