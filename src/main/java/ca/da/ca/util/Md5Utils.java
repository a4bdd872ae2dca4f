/*
 * Computes MD5 digests and writes bytes as lowercase hex, two characters per byte.
 */
package ca.da.ca.util;

import java.security.MessageDigest;

public class Md5Utils {

    public static final char[] HEX_DIGITS = new char[] {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }

        final int len = bytes.length;

        if (0 + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hexChars = new char[len * 2];
        int i = 0;
        int j = 0;
        while (i < len) {
            // Masking turns a signed byte into 0..255. For example, -1 becomes 255, and 255>>4=15
            // and 255&0xf=15 both give 'f'.
            int v = bytes[i + 0] & 0xff;
            hexChars[j++] = HEX_DIGITS[v >> 4];
            hexChars[j++] = HEX_DIGITS[v & 0xf];
            i++;
        }

        return new String(hexChars, 0, hexChars.length);
    }

    /**
     * Returns null for null or empty input or any digest failure. Otherwise it returns 32
     * characters, since MD5 yields 16 bytes.
     */
    public static String md5(byte[] data) {
        try {
            if (data == null || data.length == 0) return null;

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            return toHex(md.digest());
        } catch (Exception ignored) {
        }
        return null;
    }
}
