/*
 * Stateless text-encoding helpers built on Android and JDK classes: URL percent-encoding and
 * decoding that fall back to the unchanged input when the charset is unsupported, Base64
 * conversions without line wrapping, HTML parsing chosen by API level, and a
 * character-by-character HTML escaper. The one-argument URL methods delegate to the charset
 * versions with a resolved default charset.
 */
package com.zaltadex.lib.xutil.codec;

import android.os.Build;
import android.text.Html;
import android.util.Base64;

import com.welrirel.sgl.StringResolver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class EncodeUtils {
    private EncodeUtils() {
        // Throwing here blocks instances even when the private constructor is reached through
        // reflection.
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }

    public static String urlDecodeWithCharset(String text, String charset) {
        try {
            text = URLDecoder.decode(text, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset leaves text unchanged; malformed percent escapes still throw
            // IllegalArgumentException from URLDecoder.
            ;
        }

        return text;
    }

    public static String urlDecode(String text) {
        return urlDecodeWithCharset(text, StringResolver.resolve("", ""));
    }


    public static byte[] decodeBase64(String text) {
        // Flag 2 is Base64.NO_WRAP, so these helpers neither expect nor produce line breaks,
        // unlike the Base64.DEFAULT output in AesCrypto.
        return Base64.decode(text, 2);
    }

    public static byte[] decodeBase64Bytes(byte[] input) {
        return Base64.decode(input, 2);
    }

    public static byte[] encodeBase64(byte[] input) {
        return Base64.encode(input, 2);
    }

    public static String encodeBase64ToString(byte[] input) {
        return Base64.encodeToString(input, 2);
    }

    public static byte[] encodeStringBase64(String text) {

        // getBytes() without a charset uses the platform default.
        return encodeBase64(text.getBytes());
    }

    public static byte[] encodeUrlSafeBase64(String text) {
        // Flag 8 is Base64.URL_SAFE on its own: '-' and '_' replace '+' and '/', but lines are
        // still wrapped and padding kept because NO_WRAP and NO_PADDING are not set.
        return Base64.encode(text.getBytes(), 8);
    }

    public static String urlEncodeWithCharset(String text, String charset) {
        try {
            text = URLEncoder.encode(text, charset);
        } catch (UnsupportedEncodingException e) {
            ;
        }

        return text;
    }

    public static String urlEncode(String text) {

        return urlEncodeWithCharset(text, StringResolver.resolve("", ""));
    }

    public static CharSequence fromHtml(String html) {
        // From API 24 fromHtml takes a flags argument, where 0 is Html.FROM_HTML_MODE_LEGACY;
        // older levels use the one-argument form.
        return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0) : Html.fromHtml(html);
    }

    public static String escapeHtml(CharSequence input) {
        StringBuilder builder = new StringBuilder();
        int length = input.length();

        for(int i = 0; i < length; ++i) {
            char c = input.charAt(i);
            // Only these five characters are replaced by their resolved entity strings; every
            // other char, surrogates included, is copied as is, and a null input throws
            // NullPointerException from length().
            switch(c) {
                case '"':
                    builder.append(StringResolver.resolve("", ""));
                    break;
                case '&':
                    builder.append(StringResolver.resolve("", ""));
                    break;
                case '\'':
                    builder.append(StringResolver.resolve("", ""));
                    break;
                case '<':
                    builder.append(StringResolver.resolve("", ""));
                    break;
                case '>':
                    builder.append(StringResolver.resolve("", ""));
                    break;
                default:
                    builder.append(c);
            }
        }

        return builder.toString();
    }
}
