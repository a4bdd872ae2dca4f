/*
 * Converts between byte arrays and numbers, dates and digit strings using packed BCD, where each
 * byte holds two decimal digits, one per nibble. Encoding goes through digitsToBytes, which packs
 * digit pairs and right-aligns them in an array whose length comes from a format string. Decoding
 * goes through bytesToHex, which unpacks each byte back into two decimal characters. Numeric
 * formats also set a decimal scale: doubles are multiplied by ten to the power of the number of
 * characters after the dot before packing, and decoded integers are divided by that power. No
 * state is kept between calls.
 */
package com.hz.lib.xutil.convert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 *     desc   : byte[] 与其他类型转换工具
 * </pre>
 */
public final class ByteConverter {
    /**
     * Throwing here means that even a reflective call cannot create an instance.
     */
    private ByteConverter() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * BCD 码字节数组转为数字字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes == null) {
            return sb.toString();
        }
        for (int i = 0, len = bytes.length; i < len; i++) {
            // Adds 256 to negative bytes so the value is unsigned, 0 to 255, which the nibble
            // arithmetic below needs.
            int hex = bytes[i] < 0 ? bytes[i] + 256 : bytes[i];
            // Reads the high nibble as tens and the low nibble as units, e.g. 0x12 (18) becomes
            // 1*10+2 = 12 and is appended as "12"; 0x05 becomes "05" through the zero padding, so
            // each byte yields exactly two characters.
            int str = hex / 16 * 10 + hex % 16;
            if (str < 10) {
                sb.append("0").append(str);
            } else {
                sb.append(str);
            }
        }
        return sb.toString();
    }

    /**
     * 浮点数值转为字节数组
     */
    public static byte[] doubleToBytes(double value, String valueFmt) {
        // The scaled value is rounded to the nearest integer. For example, 12.34 with
        // "000.00" becomes 1234.
        return intToBytes((int) Math.round(value * Math.pow(10, countDecimalPlaces(valueFmt))), valueFmt);
    }

    /**
     * 字节数组值转换为浮点数值
     */
    public static float bytesToFloat(byte[] source, String valueFmt) {
        int decimalPlaces = countDecimalPlaces(valueFmt);
        // Example: bytes {0x12, 0x34} with format "00.00" decode to 1234, and dividing by 10^2
        // gives 12.34.
        return (float) (bytesToInt(source) / Math.pow(10.0, decimalPlaces));
    }

    /**
     * 数值/小数位数
     */
    private static int countDecimalPlaces(String valueFmt) {
        // For "000.00" the dot is at 3, the digits after it start at 4, and 6 - 4 = 2; a format
        // without a dot gives 0.
        int index = valueFmt.indexOf(".");
        if (index >= 0) {
            index++;
        } else {
            index = valueFmt.length();
        }
        return valueFmt.length() - index;
    }

    /**
     * 字节数组值转换为浮点数值
     */
    public static double bytesToDouble(byte[] source, String format) {
        int dps = countDecimalPlaces(format);
        return bytesToInt(source) / Math.pow(10.0, dps);
    }

    /**
     * 日期 转换为字节数组
     */
    public static byte[] dateToBytes(Date date, String valueFmt) {
        String fmtStr = formatDate(date, valueFmt);
        // Separators such as dashes and colons are dropped from both the pattern and the text, so
        // the byte count follows the pattern's letters, e.g. "yyyy-MM-dd" keeps eight letters and
        // yields four bytes.
        valueFmt = valueFmt.replaceAll("[^a-zA-Z0-9]*", "");
        fmtStr = fmtStr.replaceAll("[^a-zA-Z0-9]*", "");
        return digitsToBytes(fmtStr, valueFmt);
    }

    /**
     * String 转为 字节数组
     */
    public static byte[] stringToBytes(String txt) {
        // The text serves as its own format, so the array is just large enough to hold its own
        // digits.
        return digitsToBytes(txt, txt);
    }


    /**
     * 将 BCD 码还原成 日期
     *
     * @param source 数据源 BCD 码
     * @param format 格式化
     * @return Date
     */
    public static Date bytesToDate(byte[] source, String format) {
        if (source == null) {
            // A null source yields the current time rather than null.
            return new Date();
        }
        String txt = bytesToHex(source);
        return parseDate(txt, format);
    }

    /**
     * 按格式中的字母和字符串中的数字解析日期时间
     */
    private static Date parseDate(String dtString, String dtFmt) {
        if (dtString == null) {
            return null;
        }
        StringBuilder pureFmt = new StringBuilder();
        StringBuilder pureDt = new StringBuilder();
        for (int i = 0; i < dtFmt.length(); i++) {
            char valueFmt = dtFmt.charAt(i);
            if ((valueFmt >= 'A' && valueFmt <= 'Z') || (valueFmt >= 'a' && valueFmt <= 'z')) {
                pureFmt.append(valueFmt);
            }
        }
        for (int j = 0; j < dtString.length(); j++) {
            char a = dtString.charAt(j);
            if (a >= '0' && a <= '9') {
                pureDt.append(a);
            }
        }
        // Only pattern letters and string digits remain, so the pattern is matched against a bare
        // run of digits, e.g. letters "yyMMdd" read six digits; a parse failure prints the stack
        // trace and returns null.
        SimpleDateFormat sd = new SimpleDateFormat(pureFmt.toString());
        Date dt = null;
        try {
            dt = sd.parse(pureDt.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * 格式化
     */
    public static String formatDate(Date dt, String pattern) {
        return formatWith(dt, new SimpleDateFormat(pattern));
    }

    /**
     * 格式化
     */
    private static String formatWith(Date date, DateFormat df) {
        if (date != null && df != null) {
            return df.format(date);
        }
        return "";
    }


    /**
     * digits 转化为字节数组，这个 digits的意思其实就是一样像 55aa ddcc 这样的16进制数 但是却全部用 55aaddcc 来表现，表现为数值
     */
    public static byte[] digitsToBytes(String digitStr, String valueFmt) {
        if (digitStr == null) {
            return null;
        }
        byte[] byteArray = null;
        StringBuilder pureDigit = stripNonAlphanumeric(digitStr);
        StringBuilder pureFmt = stripNonAlphanumeric(valueFmt);
        try {
            int len = pureDigit.length();
            // An odd digit count gets a leading zero so the digits pair up: "123" becomes "0123".
            if (len % 2 != 0) {
                pureDigit.insert(0, "0");
                len = pureDigit.length();
            }

            // The format is padded the same way, so its length halved is the output byte count.
            if (pureFmt.length() % 2 != 0) {
                pureFmt.insert(0, "0");
            }
            int slen = pureFmt.length() / 2;
            int half = len / 2;
            byte[] btTmp = new byte[half];
            for (int i = 0; i <= len - 2; i = i + 2) {
                byte bRet = 0;
                // Subtracting 0x30 ('0') turns each character into its nibble value; the first of
                // a pair fills the high nibble, e.g. "23" packs to 0x23.
                byte byte0 = (byte) (pureDigit.charAt(i) - 0x30);
                bRet = (byte) (byte0 * 16);
                byte0 = (byte) (pureDigit.charAt(i + 1) - 0x30);
                bRet += (byte) (byte0);
                btTmp[i / 2] = bRet;  // 两个数字字符对应一个字节
            }
            byteArray = new byte[slen];
            // Digits are right-aligned behind leading zero bytes, e.g. 123 with "000000" gives
            // {0x00, 0x01, 0x23}; when the digits need more bytes than the format allows, the copy
            // is skipped and the array stays all zeros.
            if (slen >= half)
                System.arraycopy(btTmp, 0, byteArray, slen - half, half);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * 去除字符串中特殊符号
     */
    private static StringBuilder stripNonAlphanumeric(String valueFmt) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < valueFmt.length(); i++) {
            char mm1 = valueFmt.charAt(i);
            if ((mm1 >= '0' && mm1 <= '9') || (mm1 >= 'a' && mm1 <= 'z') || (mm1 >= 'A' && mm1 <= 'Z')) {
                sb.append(mm1);
            }
        }
        return sb;
    }

    /**
     * 将整数转化为字节数组
     *
     * @param val    整型数据
     * @param valFmt 整型数据长度规定格式
     * @return bytes
     */
    public static byte[] intToBytes(int val, String valFmt) {
        // The sign is not encoded, because only digit and letter characters survive stripping in
        // digitsToBytes.
        return digitsToBytes(String.valueOf(val), valFmt);
    }

    /**
     * 字节数组转换为整数值
     */
    public static int bytesToInt(byte[] source) {
        String sTmp = bytesToHex(source);
        // Null or empty input, and BCD strings too long for an int, such as ten 9s, fall back to
        // 0.
        return parseIntOrDefault(sTmp, 0);
    }

    private static int parseIntOrDefault(String str, int defaultVal) {
        int res;
        try {
            res = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            res = defaultVal;
        }
        return res;
    }
}
