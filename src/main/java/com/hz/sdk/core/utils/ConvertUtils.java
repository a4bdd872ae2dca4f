/*
 * Static helpers that convert between byte arrays and hex text, binary-digit strings and char
 * arrays, plus dp/px conversion from the display density. Each method works alone with no shared
 * mutable state; the two digit tables are read-only lookups used only by bytesToHex. Null or empty
 * input gives an empty string, an empty array or null depending on the method, so callers must
 * check each one's behaviour.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welrirel.sgl.StringResolver;

public class ConvertUtils {
    private static final int BUFFER_SIZE = 8192;
    private static final char[] upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] lowerHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Throws, so the class cannot be instantiated even when the private constructor is reached by
     * reflection.
     */
    private ConvertUtils() {
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }

    public static byte[] hexToBytes(String hexStr) {
        if (TextUtils.isEmpty(hexStr)) {
            return new byte[0];
        }
        int l = hexStr.length();
        // An odd-length input gets the resolved string prepended before decoding, and l is
        // increased by one to count the added character.
        if (l % 2 != 0) {
            hexStr = StringResolver.resolve("", "") + hexStr;
            l++;
        }
        // Upper-casing lets hexCharToInt accept lowercase digits while checking only 0-9 and A-F;
        // any other character throws IllegalArgumentException.
        char[] hexStrUpperCase = hexStr.toUpperCase().toCharArray();
        byte[] byteBuf = new byte[(l >> 1)];
        for (int Hi = 0; Hi < l; Hi += 2) {
            // Example: "3f" becomes "3F", giving (3 << 4) | 15 = 0x3F = 63 for the single output
            // byte.
            byteBuf[(Hi >> 1)] = (byte) ((hexCharToInt(hexStrUpperCase[Hi]) << 4) | hexCharToInt(hexStrUpperCase[Hi + 1]));
        }
        return byteBuf;
    }

    private static int hexCharToInt(char c) {
        if (c >= '0' && c <= '9') {
            // 48 and 65 are the char codes of '0' and 'A', so '7' gives 7 and 'C' gives 65 - 65 +
            // 10 + 2 = 12.
            return c - 48;
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 65) + 10;
        }
        throw new IllegalArgumentException();
    }

    public static int hexToInt(String hexStr) {
        // Throws NumberFormatException for non-hex text or values above int range, such as
        // "80000000".
        return Integer.parseInt(hexStr, 16);
    }

    public static String bytesToHexUpper(byte[] bytes) {
        return bytesToHex(bytes, true);
    }

    public static String bytesToHex(byte[] bytes, boolean isUpperCase) {
        if (bytes == null) {
            return "";
        }
        char[] digits = isUpperCase ? upperHexDigits : lowerHexDigits;
        int l = bytes.length;
        if (l <= 0) {
            return "";
        }
        // Two output chars per byte: j moves on by two each pass while i moves on by one.
        char[] out = new char[(l << 1)];
        int i = 0;
        int j = 0;
        while (i < l) {
            int i2 = j + 1;
            // Masking with 15 after the shift drops the sign bits: byte 0xAB (-85) gives (-85 >>
            // 4) & 15 = 10 and -85 & 15 = 11, written as "AB" or "ab".
            out[j] = digits[(bytes[i] >> 4) & 15];
            j = i2 + 1;
            out[i2] = digits[bytes[i] & 15];
            i++;
        }
        return new String(out);
    }

    public static String intToHex(int hexInt) {
        // Lowercase with no leading zeros; negative values print as 32-bit two's complement, so -1
        // gives "ffffffff".
        return Integer.toHexString(hexInt);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to nearest: density 2.75 and
        // 10dp give 27.5 + 0.5, so 28px.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        // Same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, truncated to
        // 10dp.
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static char[] bytesToChars(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int l = bytes.length;
        if (l <= 0) {
            // Unlike bytesToHex, empty input yields null here rather than an empty value.
            return null;
        }
        char[] chars = new char[l];
        for (int i = 0; i < l; i++) {
            // Masking with 255 maps signed bytes to 0..255, so byte -1 becomes char 255 rather
            // than 65535.
            chars[i] = (char) (bytes[i] & 255);
        }
        return chars;
    }

    public static byte[] charsToBytes(char[] chars) {
        if (chars == null || chars.length <= 0) {
            return null;
        }
        int l = chars.length;
        byte[] bytes = new byte[l];
        for (int i = 0; i < l; i++) {
            // The cast keeps only the low 8 bits: it reverses bytesToChars exactly, but char 0x141
            // comes out as 0x41.
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    // Pads the string on the left up to a multiple of 8 characters, then packs each group of 8 bits into a byte.
    public static byte[] binaryStringToBytes(String binStr) {
        int left = binStr.length() % 8;
        int lenByte = binStr.length() / 8;
        if (left != 0) {
            for (int i = left; i < 8; i++) {
                // Prepends the resolved string 8 - left times; a 3-char input gets five prepends
                // before lenByte rounds up to 1.
                binStr = StringResolver.resolve("", "") + binStr;
            }
            lenByte++;
        }
        byte[] byteBuf = new byte[lenByte];
        for (int i2 = 0; i2 < lenByte; i2++) {
            for (int j = 0; j < 8; j++) {
                byteBuf[i2] = (byte) (byteBuf[i2] << 1);
                // Shifts the byte left and ORs in the char minus 48, so "10000001" builds 0x81,
                // stored as byte -127; characters other than '0' and '1' are not checked, and
                // their offset from '0' is ORed in as is.
                byteBuf[i2] = (byte) (byteBuf[i2] | (binStr.charAt((i2 * 8) + j) - 48));
            }
        }
        return byteBuf;
    }

    public static String bytesToBinaryString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            for (int j = 7; j >= 0; j--) {
                int i;
                // Reads bits from most to least significant; 48 and 49 are '0' and '1', so byte 5
                // gives "00000101" and byte -1 gives "11111111".
                if (((b >> j) & 1) == 0) {
                    i = 48;
                } else {
                    i = 49;
                }
                sb.append((char) i);
            }
        }
        return sb.toString();
    }
}
