/*
 * Base64-decodes the input, AES-decrypts it in ECB mode with no padding using the key string's
 * bytes, and returns the text before the first $ marker.
 */
package com.bytedance.framwork.core.security;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    public static String decrypt(byte[] encrypted, String key) {
        byte[] rawEncrypt64 = null;
        try {
            // Every failure gives an empty string rather than an exception: bad Base64 and an
            // empty key return early, and a cipher error leaves result empty.
            rawEncrypt64 = Base64.decode(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String result = "";
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(rawEncrypt64);
            result = new String(decrypted);
            // The plaintext is cut at the first $, so bytes after the marker are dropped; with no
            // $ the whole decrypted text is returned.
            int pos = result.indexOf("$");
            if (pos != -1) {
                result = result.substring(0, pos);
            }
        } catch (Exception ex) {
        }
        return result;
    }
}
