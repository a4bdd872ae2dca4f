/*
 * Converts between byte arrays and hexadecimal text, and reads and writes shorts and ints as two
 * or four bytes in big-endian order (high byte first) or little-endian order (low byte first). The
 * hex methods work on whole arrays, or on strings of two characters per byte. The read and write
 * methods work on a caller-supplied array at a start index and need that index plus the value's
 * width to lie within the array; otherwise Java throws ArrayIndexOutOfBoundsException. Bytes are
 * masked with 0xff wherever they are widened, so negative bytes do not sign-extend into the
 * result.
 */
package com.hz.lib.xutil.convert;

import com.hz.lib.xutil.common.StringUtils;

import java.util.Locale;

/**
 * <pre>
 *     desc   : byte[] 与其他类型转换工具
 * </pre>
 */
public final class ByteUtils {
    /**
     * Indexed by a nibble value, 0 to 15, to give its uppercase hex digit.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
            'D', 'E', 'F'};

    /**
     * 构造
     */
    private ByteUtils() {
        // Throwing here means that even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 55AA 这种数据形式组成的字符串转字节
     */
    public static byte[] hexStringToBytes(final String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        int length = str.length();
        // Each byte needs two characters, so an odd length is rejected rather than guessing the
        // missing nibble.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        byte[] byteArray = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Character.digit accepts both cases, so "55aa" and "55AA" both give {0x55, (byte)
            // 0xAA}; the first character of each pair becomes the high nibble.
            byteArray[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i + 1), 16));
        }
        return byteArray;
    }

    //-----------------16进制字符串、byte转换  begin------------

    /**
     * 55AA：这种数据形式组成的字符串 转字节
     *
     * <p>先转为大写，再按 "0123456789ABCDEF" 查找每个字符的值
     */
    public static byte[] hexStringToBytesUpper(String hexString) {
        if (StringUtils.isEmpty(hexString)) {
            return null;
        }

        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        // Uppercasing first lets lowercase input match the uppercase table in hexCharToByte.
        hexString = hexString.toUpperCase();

        int length = hexString.length() / 2;

        char[] hexChars = hexString.toCharArray();
        byte[] byteArray = new byte[length];
        for (int i = 0; i < length; i++) {
            // pos is the first of the two characters for byte i, e.g. byte 1 reads characters 2
            // and 3.
            int pos = i * 2;
            //16进制两个字符装换一个byte
            byteArray[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
        }
        return byteArray;
    }

    /**
     * 将指定 byte 数组以 55AA 的形式转为字符串
     */
    public static String bytesToHex(byte[] b) {
        if (b == null) {
            return null;
        }

        final int len = b.length;
        // Empty input returns null, not an empty string, unlike bytesToHexUpper.
        if (len <= 0) {
            return null;
        }
        int index = 0;
        char[] charArray = new char[len << 1];
        for (int x = 0; x < len; x++) {
            // The byte is sign-extended to an int before shifting, so >>> 4 and the 0x0F mask
            // together pick the high nibble: (byte) 0xAA becomes 0xFFFFFFAA, shifts to 0x0FFFFFFA
            // and masks to 0xA.
            charArray[index++] = HEX_DIGITS[b[x] >>> 4 & 0x0F];
            charArray[index++] = HEX_DIGITS[b[x] & 0x0F];
        }
        return new String(charArray);
    }

    /**
     * 将 byte 数组以 AA55 的大写形式转为字符串
     *
     * @param bytes 字节数组
     * @return 示例：AA55
     */
    public static final String bytesToHexUpper(byte[] bytes) {
        // There is no null check, so a null array throws NullPointerException; an empty one
        // returns an empty string.
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        int tmp;
        for (byte b : bytes) {
            tmp = b & 0xff;
            // toHexString drops leading zeros, so values below 16 get a '0' first, e.g. 0x0F is
            // written as "0f" before uppercasing to "0F".
            if (tmp < 16) {
                ret.append('0');
            }
            ret.append(Integer.toHexString(tmp));
        }
        return ret.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * 将 byte 数组以 55aa 形式转为字符串
     */
    public static String bytesToHexLower(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        // Returns null for null or empty input; the zero padding below works as in
        // bytesToHexUpper, but the letters stay lowercase.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (byte aByte : bytes) {
            String tmp = Integer.toHexString(aByte & 0xFF);
            if (tmp.length() < 2) {
                ret.append(0);
            }
            ret.append(tmp);
        }
        return ret.toString();
    }

    /**
     * byte转为字符串的简易版
     */
    public static String byteToHex(byte b) {
        // Always gives two uppercase characters, e.g. (byte) 0xAA gives "AA".
        return bytesToHex(new byte[]{b});
    }

    //------------------16进制字符串、byte转换  end-----------------

    //------------------byte[]、其他类型转换  begin------------------

    /**
     * byte to int
     */
    public static int byteToInt(byte b) {
        // Widening keeps the sign, so (byte) 0xFF returns -1; byteToUnsignedInt gives 255 instead.
        return b;
    }

    /**
     * int to byte（只保留低 8 位）
     */
    public static byte intToByte(int x) {
        // Higher bits are discarded, e.g. 0x1FF becomes (byte) 0xFF, which is -1.
        return (byte) x;
    }

    /**
     * byte to int（无符号）
     */
    public static int byteToUnsignedInt(byte b) {
        // 0x00 << 24 is zero, so the result is b & 0xff in the range 0 to 255, e.g. -1 gives 255.
        return 0x00 << 24 | b & 0xff;
    }


    /**
     * byte[] 转 short（大端）--BE（big endian）：big endian 中，多位数的高字节在前面
     */
    public static short readShortBE(byte[] src, int startIndex) {
        // Example: {0x12, 0x34} gives 0x1234; the cast to short makes {0xFF, 0xFE} read as -2.
        return (short) (
                (src[startIndex] & 0xff) << 8 |
                        src[startIndex + 1] & 0xff
        );
    }

    /**
     * byte[] 转 short（小端）
     */
    public static short readShortLE(byte[] src, int startIndex) {
        int unsignedByte1 = src[startIndex] & 0xFF;  // 最低有效字节（LSB）
        int unsignedByte2 = src[startIndex + 1] & 0xFF;  // 最高有效字节（MSB）
        // The byte at startIndex is the low byte, so {0x34, 0x12} gives 0x1234.
        return (short) (unsignedByte2 << 8 | unsignedByte1);
    }

    /**
     * int to byte[]（大端）
     */
    public static byte[] intToBytesBE(int x) {
        byte[] bytes = new byte[4];
        // Example: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}; intToBytesLE gives the reverse
        // order.
        bytes[0] = (byte) ((x >> 24) & 0xff);  // 最高字节
        bytes[1] = (byte) ((x >> 16) & 0xff);
        bytes[2] = (byte) ((x >> 8) & 0xff);
        bytes[3] = (byte) (x & 0xff);          // 最低字节
        return bytes;
    }

    /**
     * int to byte[]（小端）
     */
    public static byte[] intToBytesLE(int x) {
        return new byte[]{
                (byte) (x & 0xff),         // 最低字节
                (byte) ((x >> 8) & 0xff),
                (byte) ((x >> 16) & 0xff),
                (byte) ((x >> 24) & 0xff)  // 最高字节
        };
    }

    /**
     * short to byte[]（大端）
     */
    public static byte[] shortToBytesBE(short x) {
        // Example: (short) 0x1234 becomes {0x12, 0x34}; shortToBytesLE gives {0x34, 0x12}.
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((x >> 8) & 0xff);  // 高字节
        bytes[1] = (byte) (x & 0xff);         // 低字节
        return bytes;
    }

    /**
     * short to byte[]（小端）
     */
    public static byte[] shortToBytesLE(short x) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (x & 0xff);         // 低字节
        bytes[1] = (byte) ((x >> 8) & 0xff);  // 高字节
        return bytes;
    }


    /**
     * short to byte[]（小端）--LE(little endian): 低字节在前，高字节在后
     */
    public static void writeShortLE(int value, byte[] src, int startIndex) {
        // The value is an int, but only its low 16 bits are written and any higher bits are
        // dropped.
        src[startIndex] = (byte) (value & 0xFF); // 如果是将 int 类型的值转换为 byte 类型，则该 int 值的 8 个低位被存储到该 byte 值中
        src[startIndex + 1] = (byte) (value >> 8 & 0xff);  // 右移 8 位，取第二个字节
    }

    /**
     * short to byte[]（小端）
     */
    public static void writeShortValueLE(short value, byte[] src, int startIndex) {
        // Same layout as writeShortLE, but the parameter is a short, so there are no bits beyond
        // 16 to drop.
        src[startIndex] = (byte) (value & 0xff);
        src[startIndex + 1] = (byte) (value >> 8 & 0xff);
    }

    /**
     * short to byte[]
     */
    public static void writeShortBE(short value, byte[] src, int startIndex) {
        // Shifting a short sign-extends it, and the 0xFF mask keeps only the high byte, so -2
        // writes {0xFF, 0xFE}.
        src[startIndex] = (byte) (value >> 8 & 0xFF); // 右移 8 位，取高字节
        src[startIndex + 1] = (byte) (value & 0xff);
    }

    /**
     * unsigned short to byte[]（大端）
     */
    public static void writeUnsignedShortBE(final int input, final byte[] output, final int startIndex) {
        // Meant for values 0 to 65535; 65535 writes {0xFF, 0xFF}, and any bits above 16 are
        // dropped.
        output[startIndex] = (byte) ((input >> 8) & 0xFF);
        output[startIndex + 1] = (byte) (input & 0xFF);
    }

    /**
     * byte[] to int（大端）
     */
    public static int readIntBE(byte[] ary, int startIndex) {
        // Masking each byte before shifting stops a negative byte from filling the higher bits
        // with ones, so {0x00, 0x00, 0x00, 0xFF} reads as 255, not -1.
        int r = (ary[startIndex] & 0xff) << 24 |
                (ary[startIndex + 1] & 0xff) << 16 |
                (ary[startIndex + 2] & 0xff) << 8 |
                ary[startIndex + 3] & 0xff;
        return r;
    }

    /**
     * byte[] to int
     */
    public static int readIntLE(byte[] ary, int startIndex) {
        // Same as readIntBE with the byte order reversed: the byte at startIndex is the least
        // significant.
        int r = ary[startIndex] & 0xff |
                (ary[startIndex + 1] & 0xff) << 8 |
                (ary[startIndex + 2] & 0xff) << 16 |
                (ary[startIndex + 3] & 0xff) << 24;
        return r;
    }

    /**
     * int to byte[]（大端）
     */
    public static void writeIntBE(int val, byte[] dst, int startIndex) {
        // Writes the same layout as intToBytesBE, but into dst at startIndex instead of a new
        // array.
        dst[startIndex] = (byte) (val >> 24 & 0xff); // 高八位，叫做主要显著位
        dst[startIndex + 1] = (byte) (val >> 16 & 0xff);
        dst[startIndex + 2] = (byte) (val >> 8 & 0xff);
        dst[startIndex + 3] = (byte) (val & 0xff); // 低八位，叫做最低显著位
    }

    /**
     * int to byte[]（小端）
     */
    public static void writeIntLE(int val, byte[] dst, int startIndex) {
        // Mirror of writeIntBE with the least significant byte first, matching what readIntLE
        // reads back.
        dst[startIndex] = (byte) (val & 0xff); // 低八位，叫做最低显著位
        dst[startIndex + 1] = (byte) (val >> 8 & 0xff);
        dst[startIndex + 2] = (byte) (val >> 16 & 0xff);
        dst[startIndex + 3] = (byte) (val >> 24 & 0xff);
    }

    /**
     * 十六进制字符转 byte 值
     */
    public static byte hexCharToByte(char c) {
        // 索引值，就是字节转字符的位置
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    //------------------byte[]、其他类型转换  end------------------

}
