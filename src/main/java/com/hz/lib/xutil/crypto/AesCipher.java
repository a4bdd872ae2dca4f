/*
 * Encrypts and decrypts strings with AES in CBC mode without padding, using a fixed IV and a key
 * forced to 16 characters, and exchanges ciphertext as Base64 text. encrypt zero-fills the UTF-8
 * plaintext up to a whole block, and decrypt trims the decrypted text, which strips those trailing
 * zero characters along with any edge whitespace. Both methods print the stack trace and return
 * null if any step throws.
 */
package com.hz.lib.xutil.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String DEFAULT_KEY = "YOUR_AES_KEY_16B";
    private static final String ALGORITHM = "AES";
    private static final String IV = "g8v20drvOmIx2PuR";

    /**
     * 对密钥进行处理：截取或补齐到 16 位
     */
    private static String getKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return DEFAULT_KEY;
        }
        if (str.length() == 16) {
            return str;
        } else if (str.length() > 16) {
            // Longer keys keep their last 16 characters, e.g. a 20-character key gives index 4 and
            // substring(4).
            int index = str.length() - 16;
            return str.substring(index);
        } else if (str.length() < 16) {
            StringBuffer stringBuffer = new StringBuffer(str);
            int index = str.length();
            // Shorter keys are completed with DEFAULT_KEY's tail from the same index, e.g. a
            // 10-character key gets DEFAULT_KEY's characters 10 to 15. The result is 16 long only
            // because DEFAULT_KEY is 16 long.
            stringBuffer.append(DEFAULT_KEY.substring(index));
            return stringBuffer.toString();
        }
        return DEFAULT_KEY;
    }

    /**
     * 解密
     */
    public static String decrypt(String string, String key) {
        try {
            byte[] bt = decodeBase64(string);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            key = getKey(key);
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM); //生成我们的AES密钥
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes()); //生成加密向量
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // With NoPadding, the decoded input must be a whole number of 16-byte blocks, or
            // doFinal throws and null is returned.
            bt = cipher.doFinal(bt);
            String string2 = new String(bt);
            // Removes the zero bytes that encrypt appended as fill.
            string2 = string2.trim();
            return string2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 把字节数组编码成base64格式字符串
     */
    public static String encodeBase64(byte[] bytes) {
        String base64Str = Base64.encodeToString(bytes, Base64.DEFAULT);
        return base64Str;
    }

    /**
     * 把base64格式字符串解码成字节数组
     */
    public static byte[] decodeBase64(String base64Str) {
        return Base64.decode(base64Str, Base64.DEFAULT);
    }

    /**
     * 加密
     */
    public static String encrypt(String content, String key) {
        try {
            Cipher cipher;
            cipher = Cipher.getInstance(
                    "AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = content.getBytes(StandardCharsets.UTF_8);
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                // Rounds up to the next block multiple, e.g. 20 bytes with block size 16 becomes
                // 20 + (16 - 4) = 32.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            // Bytes past the copied data stay zero, and these zeros are the fill.
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            key = getKey(key);
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(plaintext);
            String base64String = encodeBase64(encrypted);
            // Base64.DEFAULT ends the output with a newline, and trim removes it.
            return base64String.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
