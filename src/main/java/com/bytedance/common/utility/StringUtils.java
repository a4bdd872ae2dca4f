package com.bytedance.common.utility;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * String-related utility methods, including full-width and half-width conversion,
 * JSON escaping, gzip and simple XOR encoding helpers.
 */
@Deprecated
public final class StringUtils {
    /**
     * Binary units: each constant is 1024 times the one below it, so formatSize divides by powers
     * of 1024.
     */
    private final static long MEGABYTE = 1048576L; // 1024L * 1024L
    private final static long GIGABYTE = 1073741824L; // 1024L * 1024L * 1024L
    private final static long TERABYTE = 1099511627776L; // 1024L * 1024L * 1024L * 1024L
    private final static long KILOBYTE = 1024L;
    private final static int SPACE = 32; // space
    private static final int IDEOGRAPHIC_SPACE = 12288; // ideographic space, U+3000
    private static final int DEL = 127; // printable ASCII characters end before DEL
    private static final int CONTROL_CHAR_MAX = 31;
    private static final int LATIN1_MAX = 255;
    /**
     * Distance from an ASCII character to its fullwidth form: 'A' (65) + 65248 = 65313, which is
     * U+FF21.
     */
    private static final int FULLWIDTH_OFFSET = 65248;
    private static final int FULLWIDTH_START = 65280; // start of the fullwidth forms, U+FF00
    private static final int FULLWIDTH_UPPER_BOUND = 65375; // upper bound of the converted fullwidth forms, U+FF5F
    public final static String EMPTY = "";

    private StringUtils() {
    }

    /**
     * @param value A string
     * @return A full-width string
     */
    public static String toFullWidth(String value) {
        // A null value throws here. Only ASCII 33..126 are shifted and space becomes U+3000;
        // everything else is kept as is.
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == SPACE) { // space maps to the ideographic space
                chars[i] = (char) IDEOGRAPHIC_SPACE;
            } else if (chars[i] < DEL && chars[i] > SPACE) { // SPACE < char < DEL
                // For other situations, just add the difference
                chars[i] += FULLWIDTH_OFFSET;
            }
        }
        return new String(chars);
    }

    /**
     * @param value
     * @return Take out the numeric part
     */
    public static String extractDigits(String value) {
        if (isEmpty(value)) {
            return EMPTY;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) <= '9' && value.charAt(i) >= '0') {
                sb.append(value.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * XOR with the same key undoes itself, so encodeString and decodeXor (without Base64)
     * round-trip.
     */
    private static final int XOR_KEY = 5;

    /**
     * Decode the string. Use XOR to decode bytes and then convert into string.
     * @param value    content
     * @param isBase64 whether the content is Base64 encoded
     * @return the decoded string, or the input if decoding fails
     */
    public static String decodeXor(String value, Boolean... isBase64) {
        // Returns null for null or empty input. If decoding fails, the input is returned unchanged
        // instead of throwing.
        try {
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            byte[] result;
            // Base64 is used only when the first vararg is true. No argument, or false, takes the
            // ByteCodec path.
            if (isBase64 != null && isBase64.length > 0 && isBase64[0]) {
                result = Base64.decode(value, Base64.DEFAULT);
            } else {
                result = ByteCodec.decode(value);
            }
            for (int i = 0; i < result.length; ++i) {
                result[i] ^= XOR_KEY;
            }
            return new String(result, 0, result.length, "UTF-8");
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Escape the input string according to Json format, that is:
     * Special characters in the string are escaped according to Json format.
     * For example, " will become \", and other escape characters will also be changed according to the table describing escape characters of Json.
     *
     * @param out       output builder
     * @param value     content
     * @param addQuotes Whether to wrap the string in quotation marks
     */
    public static void appendJsonEscaped(final StringBuilder out, final String value,
                                         final boolean addQuotes) {
        // value must not be null. Only the escaping is done here; out is appended to and never
        // cleared.
        if (addQuotes)
            out.append("\"");
        for (int i = 0, len = value.length(); i < len; i++) {
            final char c = value.charAt(i);
            switch (c) {
                case '\\':
                case '\"':
                    out.append('\\').append(c);
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\u2028':
                case '\u2029':
                    out.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                    break;
            }
        }
        if (addQuotes)
            out.append("\"");
    }

    /**
     * Perform trim on the string. If the input string is not empty (null), perform a trim
     *
     * @param str content
     * @return String after trim
     */
    public static String trimIfNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.trim();
    }

    /**
     * Handling random and time variables in the URL
     *
     * @param url URL string
     * @return Handled URL
     */
    public static String replacePlaceholders(String url) {
        if (!isEmpty(url)) {
            try {
                // Each call makes a new random value and timestamp. Every occurrence of a token
                // gets the same value.
                url = url.replace("[ss_random]", String.valueOf(new Random().nextLong()));
                url = url.replace("[ss_timestamp]", String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Returns the trimmed content between the first and the last quotation mark of the string,
     * or the string itself if there is no such pair.
     *
     * @param input content
     * @return
     */
    public static String stripQuotes(String input) {
        // Character 34 is '"'. A null input throws.
        int start = input.indexOf(((char) 34));
        int end = input.lastIndexOf(((char) 34));

        // A lone quote gives start == end and leaves the input untrimmed. Example: "x \" ab \" y"
        // becomes "ab".
        if (start >= 0 && end > start) {
            input = input.substring(start + 1, end).trim();
        }
        return input;
    }

    /**
     * Truncates the string to the given width and appends "..." when it is cut.
     * Returns an empty string for null input.
     * @param str
     * @return
     */
    public static String ellipsizeByWidth(String str, int width) {
        // Characters 1..255 count as width 1 and all others as 2. The "..." is appended after the
        // cut and is not counted in width.
        if (str == null) return EMPTY;
        int curWidth = 0;
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c > 0 && c <= LATIN1_MAX) {
                // One Chinese character counts as two characters, English alone counts as one character
                curWidth++;
            } else {
                curWidth += 2;
            }
            if (curWidth > width) {
                res.append("...");
                break;
            }
            res.append(c);
        }
        return res.toString();
    }

    /**
     * @param QJstr Full-width string
     * @return half-width string
     */
    public static String toHalfWidth(String QJstr) {
        char[] chars = QJstr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // isChineseChar limits the change to characters in the CJK symbol and fullwidth-forms
            // blocks, where U+3000 and U+FF01..U+FF5E sit.
            if (isChineseChar(chars[i])) {
                if ((int) chars[i] == IDEOGRAPHIC_SPACE) { // ideographic space
                    chars[i] = ((char) SPACE);
                } else if ((int) chars[i] > FULLWIDTH_START
                        && (int) chars[i] < FULLWIDTH_UPPER_BOUND) {
                    // Example: U+FF21 (65313) minus 65248 gives 65, 'A'. The exclusive bounds
                    // leave U+FF00 and U+FF5F unchanged.
                    chars[i] -= FULLWIDTH_OFFSET;
                }
            }
        }
        return new String(chars);
    }

    /**
     * Check whether the input string is empty
     *
     * @param str content
     * @return Empty is true, non-null is false
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * @param str
     * @return
     */
    public static String urlEncode(String str) {
        if (!isEmpty(str)) {
            try {
                str = URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return str;
    }

    public static Map<String, String> jsonToMap(String json, Map<String, String> outMap) {
        // A null or empty json returns null, not outMap. Entries with an empty key or value are
        // skipped.
        if (isEmpty(json) || outMap == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);

            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = obj.getString(key);

                if (isEmpty(key) || isEmpty(val)) {
                    continue;
                }
                outMap.put(key, val);
            }
        } catch (Exception ignored) {
        }
        return outMap;
    }

    /**
     * Compress gzip
     *
     * @param str
     * @return
     * @throws IOException
     */
    public static String gzipCompress(String str) throws IOException {
        // Returns null for empty input and also when compression fails; the declared IOException
        // is not thrown from here.
        if (isEmpty(str)) {
            return null;
        }
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream(str.length());
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes());
            // Closing finishes the gzip trailer, so this must happen before toByteArray or the
            // output is truncated.
            gzip.close();
            byte[] bytes = out.toByteArray();
            return ByteCodec.encode(bytes, 0, bytes.length);
        } catch (Throwable e) {
            Logger.log("Thread", e.getMessage());
        } finally {
            try {
                if (gzip != null)
                    gzip.close();
                if (out != null)
                    out.close();
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * Expects a form like {"a": "1", "b": "2"}, which gives a=1, b=2. A missing '}' throws, and an
     * entry without ':' throws at kv[1]. Commas inside values split entries.
     */
    public static HashMap<String, String> parseBraceMap(String strHeaders) {
        int start = strHeaders.indexOf('{');
        int end = strHeaders.lastIndexOf('}');
        strHeaders = strHeaders.substring(start + 1, end);
        String[] headerKVs = strHeaders.split(",");
        for (int i = 0; i < headerKVs.length; ++i) {
            headerKVs[i] = headerKVs[i].trim();
        }
        HashMap<String, String> headers = new HashMap<String, String>();
        for (int i = 0; i < headerKVs.length; ++i) {
            String[] kv = headerKVs[i].split(":", 2);
            headers.put(stripQuotes(kv[0]), stripQuotes(kv[1]));
        }
        return headers;
    }

    /**
     * Encode the string. Convert the string into bytes using UTF-8,
     * Then each byte will perform XOR, and finally convert to a string.
     *
     * @param value content
     */
    public static String encodeString(String value) {
        try {
            // Returns null for empty input. Returns the input unchanged if encoding fails.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            byte[] bytes = value.getBytes("UTF-8");
            for (int i = 0; i < bytes.length; ++i) {
                bytes[i] ^= XOR_KEY;
            }
            return ByteCodec.encode(bytes, 0, bytes.length);
        } catch (Exception e) {
        }
        return value;
    }

    public static boolean isEqualOrBothEmpty(String str1, String str2) {
        // null and "" are treated as equal to each other.
        return (isEmpty(str1) && isEmpty(str2)) || (str1 != null && str1.equals(str2));
    }

    /**
     * Determine whether it is Chinese characters (including punctuation and full-width)
     *
     * @param c
     * @return
     */
    public static boolean isChineseChar(char c) {
        final Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);

        return (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                || (unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                || (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                || (unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION)
                || (unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                || (unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
    }

    /**
     * Returns the content between the first '-' and the last ':',
     * or the original string if either is missing.
     *
     * @param origial the string
     * @return String type, the parsed content
     */
    public static String extractBetweenDashAndColon(final String origial) {
        // Adding 1 makes a missing '-' give 0, which is rejected below. Example: "id-abc:9" gives
        // "abc". A ':' before the '-' makes substring throw.
        int dataIdx = origial.indexOf('-') + 1;
        int triggerIdx = origial.lastIndexOf(':');
        if (!(dataIdx > 0 && triggerIdx > 0))
            return origial;
        return origial.substring(dataIdx, triggerIdx);
    }

    /**
     * Get the file size and convert it to TB/GB/MB/KB/B
     *
     * @param size File size, unit B
     * @return return
     */
    public static String formatSize(long size) {
        String retSize = null;
        // Largest unit first, so the first divisor not exceeding size wins. Example: 1536 gives
        // "1.5 KB".
        long[] sizes = {TERABYTE, GIGABYTE, MEGABYTE, KILOBYTE, 1};
        String[] fileSizeUnits = {"TB", "GB", "MB", "KB", "B"};
        // Zero and negative sizes both report "0 B".
        if (size < 1) {
            return "0" + " " + fileSizeUnits[4];
        }
        for (int i = 0; i < sizes.length; i++) {
            long sizeTmp = sizes[i];
            if (size >= sizeTmp) {
                retSize = formatSizeUnit(size, sizeTmp, fileSizeUnits[i]);
                break;
            }
        }
        return retSize;
    }

    /**
     * Decompress gzip
     *
     * @param str
     * @return
     * @throws IOException
     */
    public static String gzipDecompress(String str) throws IOException {
        if (isEmpty(str)) {
            return null;
        }

        GZIPInputStream gunzip = null;
        BufferedReader in = null;
        ByteArrayInputStream out = null;
        try {
            byte[] bytes = ByteCodec.decode(str);
            out = new ByteArrayInputStream(bytes);
            gunzip = new GZIPInputStream(out);
            in = new BufferedReader(new InputStreamReader(gunzip, "utf-8"));
            StringBuilder strBuilder = new StringBuilder();
            char[] buf = new char[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                strBuilder.append(buf, 0, n);
            }
            return strBuilder.toString();
        } catch (Throwable e) {
            Logger.log("Thread", e.getMessage());
        } finally {
            try {
                if (in != null)
                    in.close();
                if (gunzip != null)
                    gunzip.close();
                if (out != null)
                    out.close();
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * 将map转成json string
     *
     * @param map
     * @return json string
     */
    public static String mapToJson(Map<String, String> map) {
        // Empty keys and values are skipped. Returns null on a null map or a failure.
        if (map == null) {
            return null;
        }

        try {
            JSONObject obj = new JSONObject();
            for (String key : map.keySet()) {
                String val = map.get(key);

                if (isEmpty(key) || isEmpty(val)) {
                    continue;
                }
                obj.put(key, val);
            }
            return obj.toString();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * @param size
     * @param divider
     * @param unitName
     * @return
     */
    private static String formatSizeUnit(long size, long divider, String unitName) {
        DecimalFormat df;
        double retSize = 0;
        retSize = size;
        if (divider > 1) {
            // Keeps at most two decimals, using the default locale's separator. Example: 1500 /
            // 1024 = 1.46484375 gives "1.46".
            retSize = size / (double)divider;
        }
        df = new DecimalFormat("#.##");
        return df.format(retSize) + " " + unitName;
    }


}
