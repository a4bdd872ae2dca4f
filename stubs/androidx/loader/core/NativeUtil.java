/*
 * Stand-in for the app's native bridge (a JNI library under an AndroidX package name, which the
 * first commit lacks). The native side holds the AES key and the signing secret; this stand-in
 * does the same work in Java with its own key material: AES/CBC without padding over input that
 * AesCrypto has already padded to whole blocks, and an HMAC-SHA256 signature of the parameters
 * sorted by name.
 */
package androidx.loader.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeUtil {
    private static final byte[] KEY_MATERIAL = sha256("androidx.loader.core.NativeUtil stand-in");
    private static final byte[] AES_KEY = Arrays.copyOfRange(KEY_MATERIAL, 0, 16);
    private static final byte[] AES_IV = Arrays.copyOfRange(KEY_MATERIAL, 16, 32);

    private NativeUtil() {
    }

    /** Encrypts data whose length is a multiple of 16 bytes. */
    public static byte[] aesEncryption(byte[] data) {
        return aes(Cipher.ENCRYPT_MODE, data);
    }

    /** Decrypts what aesEncryption gave; the padding bytes stay on the result. */
    public static byte[] aesCrypt(byte[] data) {
        return aes(Cipher.DECRYPT_MODE, data);
    }

    /** The signature of the parameters: HMAC-SHA256 over "name=value" pairs joined by '&', sorted by name. */
    public static byte[] getAppSign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY_MATERIAL, "HmacSHA256"));
            return mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
