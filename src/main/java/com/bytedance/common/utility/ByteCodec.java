/*
 * encode writes a slice of an array as hex text, and decode reads such text back into a new array.
 * Bad arguments throw instead of producing partial output.
 */
package com.bytedance.common.utility;

/**
 * Hex text of bytes: two lowercase digits a byte, high nibble first.
 */
public final class ByteCodec {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private ByteCodec() {
    }

    public static String encode(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            // Masking with 0xff makes the byte unsigned, so -1 becomes 255 and yields ff; without
            // the mask, the shift would produce a negative index.
            int value = bytes[offset + i] & 0xff;
            chars[2 * i] = HEX_DIGITS[value >> 4];
            chars[2 * i + 1] = HEX_DIGITS[value & 0xf];
        }
        return new String(chars);
    }

    /**
     * Either case is read; text of odd length or with a non-hex character is rejected.
     */
    public static byte[] decode(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("not hex text");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex text");
            }
            // For example, 7F gives 7 and 15, so 127; ff gives 255, which the cast stores as -1.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
