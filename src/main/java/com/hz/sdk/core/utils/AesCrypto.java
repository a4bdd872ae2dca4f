/*
 * Converts text to and from padded, Base64-encoded byte blocks, with the byte transformation
 * itself done by NativeUtil. encrypt turns the text into bytes, pads them to a multiple of 16
 * bytes, passes them to NativeUtil.aesEncryption and Base64-encodes the result without line
 * breaks. decrypt runs that path the other way: it Base64-decodes, passes the bytes to
 * NativeUtil.aesCrypt and builds a trimmed string. Both are synchronized on the class, so only one
 * of them runs at a time, and both catch every exception, print it and return null, so callers
 * must check for null.
 */
package com.hz.sdk.core.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.loader.core.NativeUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 */
public class AesCrypto {

    // 密钥不足16位时用于补齐的填充串
    private static final String keyPadding = com.welrirel.sgl.StringResolver.resolve("", "");

    // SecretKeySpec 使用的算法名
    private static final String algorithm = com.welrirel.sgl.StringResolver.resolve("", "");

    // Cipher 的转换名
    private static final String cipherTransformation = com.welrirel.sgl.StringResolver.resolve("", "");

    // 初始化向量
    private static final String ivText = com.welrirel.sgl.StringResolver.resolve("", "");

    /**
     * 规范化密钥：长度为16时原样返回，过长取后16位，不足则用填充串补齐
     * @param input 原始密钥
     * @return 规范化后的密钥
     */
    private static String normalizeKey(String input) {
        // A null or empty key yields the padding string itself, so the key's length then rests
        // entirely on keyPadding.
        if (TextUtils.isEmpty(input)) {
            return keyPadding;
        }

        if (input.length() == 16) {
            return input;
        }

        // Longer keys keep their last 16 characters, so a 20-character key drops its first 4.
        if (input.length() > 16) {
            return input.substring(input.length() - 16);
        }

        // A shorter key takes the padding's tail starting at its own length, so a 10-character key
        // gets keyPadding from index 10 on; the result has 16 characters only if keyPadding does,
        // and substring throws if keyPadding is shorter than the key.
        StringBuffer buffer = new StringBuffer(input);
        buffer.append(keyPadding.substring(input.length()));

        return buffer.toString();
    }

    /**
     * 解密方法
     * @param encryptedData 加密后的数据
     * @param secretKey 密钥
     * @return 解密后的数据
     */
    public static synchronized String decrypt(String encryptedData, String secretKey) {
        // Any failure, such as bad Base64 or an unsupported charset name, ends in the catch and
        // yields null.
        try {
            // 初始化Cipher对象
            Cipher cipher = Cipher.getInstance(cipherTransformation);

            // 规范化密钥
            String normalizedKey = normalizeKey(secretKey);
            // getBytes() with no argument uses the platform default charset, so non-ASCII
            // characters can make the key longer than 16 bytes.
            SecretKeySpec keySpec = new SecretKeySpec(normalizedKey.getBytes(), algorithm);

            // 初始化向量
            IvParameterSpec iv = new IvParameterSpec(ivText.getBytes());

            // 设置初始化参数
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            // 调用本地方法解密
            byte[] decodedData = NativeUtil.aesCrypt(decodeBase64(encryptedData));

            // 转换为字符串并返回
            return new String(decodedData, com.welrirel.sgl.StringResolver.resolve("", "")).trim();
        } catch (Exception e) {
            // 捕获异常并打印堆栈信息
            e.printStackTrace();
        }
        // Reached only after an exception was caught.
        return null;
    }

    /**
     * 加密方法
     * @param plainText 明文
     * @param secretKey 密钥
     * @return 加密后的数据
     */
    public static synchronized String encrypt(String plainText, String secretKey) {
        // A null plainText throws NullPointerException here, which is caught and turned into a
        // null result.
        try {
            // 获取Cipher实例（结果未使用）
            Cipher cipher = Cipher.getInstance(cipherTransformation);

            // 将明文转换为字节数组
            byte[] inputBytes = plainText.getBytes(com.welrirel.sgl.StringResolver.resolve("", ""));
            int inputLength = inputBytes.length;

            // 计算填充后的数据长度
            int remainder = inputLength % 16;
            int paddingLength;
            // Rounds up to the next multiple of 16, so 20 bytes give remainder 4 and a padded
            // length of 32.
            if (remainder != 0) {
                paddingLength = inputLength + (16 - remainder);
            } else {
                // An exact multiple still gains a whole extra block, so 32 bytes become 48; the
                // last byte therefore always holds the pad count, as in PKCS#7.
                paddingLength = inputLength + 16;
            }

            // 计算填充字节的值
            int paddingBytes = 16 - (inputBytes.length % 16);

            // 创建填充后的字节数组
            byte[] paddedBytes = new byte[paddingLength];

            // 填充字节
            for (int i = inputBytes.length; i < paddingLength; i++) {
                // Each pad byte holds 16 - (length % 16), from 1 to 16: 20 bytes get twelve bytes
                // of 12, and empty input gets sixteen bytes of 16; this fill and the copy below
                // cover separate ranges, so their order does not matter.
                paddedBytes[i] = (byte) paddingBytes;
            }

            // 将明文字节数组复制到填充后的数组中
            System.arraycopy(inputBytes, 0, paddedBytes, 0, inputBytes.length);

            // 调用本地方法加密
            byte[] encryptedBytes = NativeUtil.aesEncryption(paddedBytes);

            // 将加密后的字节数组转换为Base64字符串并移除换行符
            String encryptedData = encodeBase64(encryptedBytes);
            // Flag 0 wraps the Base64 output with newlines, and removing them gives a single-line
            // string.
            return encryptedData.replaceAll("\n", "");
        } catch (Exception e) {
            // 捕获异常并打印堆栈信息
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 编码为Base64字符串
     * @param data 字节数组
     * @return Base64字符串
     */
    public static String encodeBase64(byte[] data) {
        // Flag 0 is Base64.DEFAULT: the standard alphabet with '=' padding and line wrapping.
        return Base64.encodeToString(data, 0);
    }

    /**
     * 解码Base64字符串
     * @param base64 Base64字符串
     * @return 字节数组
     */
    public static byte[] decodeBase64(String base64) {
        // Flag 0 is Base64.DEFAULT; input with bad padding throws IllegalArgumentException, which
        // the callers above catch.
        return Base64.decode(base64, 0);
    }
}
