/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate as colon-separated
 * uppercase hex pairs and caches it in a static field. Failures print a stack trace and return
 * null without caching anything.
 */
package com.bytedance.framwork.core.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {
    private static String signatureHash = "";

    public static String getSignatureSha1(Context context) {
        try {
            if (TextUtils.isEmpty(signatureHash)) {
                // Only the first entry of the package's signatures array is hashed.
                byte[] signature = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                byte[] digestBytes = digest.digest(signature);
                StringBuffer sb = new StringBuffer();
                for (byte b : digestBytes) {
                    // Masking with 255 turns a signed byte into 0..255, and single-digit results
                    // get a leading 0, so the byte 0x0A becomes 0A.
                    String byteValue = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                    if (byteValue.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(byteValue);
                    sb.append(":");
                }
                String hash = sb.toString();
                // Every pair is followed by a colon, so the last character is dropped; a 20-byte
                // digest gives 20 pairs and 19 colons, 59 characters in all.
                signatureHash = hash.substring(0, hash.length() - 1);
                return signatureHash;
            }
            return signatureHash;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }
}
