/*
 * Hashes a string's bytes with a MessageDigest and returns the digest as hex text. The algorithm
 * and charset names are decoded at call time.
 */
package com.hz.sdk.core.utils;

import com.welrirel.sgl.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String string) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            digest.reset();
            digest.update(string.getBytes(StringDecoder.decode("", "")));
        } catch (NoSuchAlgorithmException e) {
            System.out.println(StringDecoder.decode("", ""));
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] hash = digest.digest();
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // Masking stops sign extension, so byte -1 gives "ff", not "ffffffff". Values below
            // 0x10, such as 0x0A giving "a", get the decoded prefix first.
            if ((0xFF & hash[i]) < 0x10) {
                hex.append(StringDecoder.decode("", ""))
                   .append(Integer.toHexString(0xFF & hash[i]));
            } else {
                hex.append(Integer.toHexString(0xFF & hash[i]));
            }
        }
        return hex.toString();
    }
}
