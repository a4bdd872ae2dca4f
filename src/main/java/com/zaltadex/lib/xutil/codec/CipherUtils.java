/*
 * Digest-to-hex and key-based cipher helpers: md5Hex hashes text with a resolved digest algorithm
 * and hex-encodes it, createDesKey builds a secret key from raw bytes through a DESKeySpec, and
 * encrypt and decrypt run any given transformation with a given key, carrying ciphertext as hex
 * text through ByteCodec. Digest name, key factory name and text charset all come from
 * StringResolver.
 */
package com.zaltadex.lib.xutil.codec;

import com.zaltadex.lib.xutil.data.ByteCodec;
import com.welrirel.sgl.StringResolver;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CipherUtils {

    public static String md5Hex(String text) {

        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringResolver.resolve("", ""));
            digest = messageDigest.digest(text.getBytes(StringResolver.resolve("", "")));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Two hex characters per digest byte, so the builder is sized to twice the digest length.
        StringBuilder builder = new StringBuilder(digest.length * 2);
        byte[] bytes = digest;
        int length = digest.length;

        for(int i = 0; i < length; ++i) {
            // Masking with 255 maps the signed byte into 0..255; byte -1 becomes 255 and yields
            // ff, whereas Integer.toHexString(-1) would give eight digits.
            int value = bytes[i] & 255;
            // single hex digit gets a leading filler
            if (value < 16) {
                builder.append(StringResolver.resolve("", ""));
            }

            builder.append(Integer.toHexString(value));
        }

        return builder.toString();
    }

    public static Key createDesKey(byte[] keyBytes) throws Exception {
        // DESKeySpec reads the first 8 bytes of keyBytes and throws InvalidKeyException when fewer
        // than 8 are given.
        DESKeySpec spec = new DESKeySpec(keyBytes);
        String key = StringResolver.resolve("", "");
        SecretKeyFactory factory = SecretKeyFactory.getInstance(key);
        return factory.generateSecret(spec);
    }


    public static String encrypt(String text, Key key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        // Mode 1 is Cipher.ENCRYPT_MODE and init gets only the key, so the transformation should
        // be one whose decryption needs no separate parameters such as an IV.
        cipher.init(1, key);
        return ByteCodec.bytesToHexUpper(cipher.doFinal(text.getBytes(StringResolver.resolve("", ""))));
    }

    public static String decrypt(String text, Key key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        // Mode 2 is Cipher.DECRYPT_MODE; the input is parsed as hex by ByteCodec and the plaintext
        // is decoded with the same resolved charset that encrypt encodes with.
        cipher.init(2, key);
        return new String(cipher.doFinal(ByteCodec.parseHex(text)), StringResolver.resolve("", ""));
    }
}
