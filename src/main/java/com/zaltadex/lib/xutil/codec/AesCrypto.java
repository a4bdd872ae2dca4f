/*
 * Symmetric string encryption that turns text into Base64 ciphertext and back, using a cipher
 * transformation, key algorithm, IV and key-fill string held in static fields. encrypt zero-fills
 * the UTF-8 bytes to a whole number of cipher blocks, encrypts them and Base64-encodes the result.
 * decrypt reverses this and relies on trim to strip the fill. Both run the caller's key through
 * normalizeKey so that every key is reshaped the same way, and both print the stack trace and
 * return null when anything fails.
 */
package com.zaltadex.lib.xutil.codec;

import android.text.TextUtils;
import android.util.Base64;

import com.welrirel.sgl.StringResolver;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    ///>密钥算法
    private static final String algorithm = StringResolver.resolve("", "");
    /**
     * Full transformation string passed to Cipher.getInstance in both directions; the block size
     * encrypt pads to comes from it.
     */
    private static final String transformation = StringResolver.resolve("", "");
    ///>iv
    private static final String iv = StringResolver.resolve("", "");
    ///>密钥不足16位时的填充字符
    private static final String paddingChars = StringResolver.resolve("", "");



    /**
     * <p> 解密
     * @param toDecryptString 待解密字符串
     * @param encryptKey 密钥
     * @return 原字符串
     */
    public static String decrypt(String toDecryptString, String encryptKey) {
        try {
            byte[] bytes = decodeBase64(toDecryptString);
            Cipher cp = Cipher.getInstance(transformation);
            // A key of any length, null or empty included, is reshaped first; the cipher then
            // receives the bytes of the reshaped string in the platform default charset.
            encryptKey = normalizeKey(encryptKey);
            SecretKeySpec sks = new SecretKeySpec(encryptKey.getBytes(), algorithm);
            IvParameterSpec ivs = new IvParameterSpec(iv.getBytes());

            cp.init(Cipher.DECRYPT_MODE, sks, ivs);
            byte[] decryptResult = cp.doFinal(bytes);
            // trim removes leading and trailing characters at or below U+0020, which covers the
            // zero bytes encrypt appended as fill, and would equally remove such characters if the
            // plaintext itself began or ended with them.
            return new String(decryptResult).trim();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any failure, such as null or malformed Base64 input, a wrong key or bad
        // padding.
        return null;
    }

    /**
     * <p> 加密
     * @param content 待加密字符串
     * @param encryptKey 密钥
     * @return 加密后字符串
     */
    public static String encrypt(String content, String encryptKey) {
        try {
            Cipher cp = Cipher.getInstance(transformation);
            int blockSize = cp.getBlockSize();
            byte[] contentByte = content.getBytes(StandardCharsets.UTF_8);
            // 用0补齐到块大小的整数倍
            byte[] decryptBytes = new byte[contentByte.length%blockSize != 0 ? contentByte.length+(blockSize-(contentByte.length%blockSize)) : contentByte.length];
            System.arraycopy(contentByte, 0, decryptBytes, 0, contentByte.length);
            encryptKey = normalizeKey(encryptKey);
            SecretKeySpec sks = new SecretKeySpec(encryptKey.getBytes(), algorithm);
            IvParameterSpec ivs = new IvParameterSpec(iv.getBytes());
            cp.init(Cipher.ENCRYPT_MODE, sks, ivs);
            byte[] encryptResult = cp.doFinal(decryptBytes);
            // Base64.DEFAULT wraps lines and ends with a newline, which trim removes.
            return toBase64(encryptResult).trim();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * <p> 字节数组转base64
     */
    public static String toBase64(byte[] content) {
        return Base64.encodeToString(content, Base64.DEFAULT);
    }

    /**
     * <p> base64转字节数组
     */
    public static byte[] decodeBase64(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }

    /**
     * <p> 统一密钥长度为16位
     * @param encryptKey 原始密钥
     * @return 16位密钥
     */
    private static  String normalizeKey(String encryptKey) {
        // A null or empty key uses paddingChars as the whole key.
        if(TextUtils.isEmpty(encryptKey)) return paddingChars;
        if(encryptKey.length() == 16) return encryptKey;
        // Longer keys keep their last 16 characters, so an 18-character key loses its first two.
        if(encryptKey.length() > 16) return encryptKey.substring(encryptKey.length()-16);
        // Shorter keys are filled from paddingChars starting at the key's own length, so a
        // 3-character key gets paddingChars from index 3 on; the result has 16 characters when
        // paddingChars does, and paddingChars must be at least as long as the key.
        if (encryptKey.length() < 16) return new StringBuffer(encryptKey).append(paddingChars.substring(encryptKey.length())).toString();
        return paddingChars;
    }
}
