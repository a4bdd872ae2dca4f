package com.bytedance.common.utility;

import java.security.MessageDigest;

@Deprecated
public final class DigestUtils {
    public static final String SHA256_ALGORITHM = "SHA-256";
    public static final String SHA1_ALGORITHM = "SHA-1";
    public static final String MD5_ALGORITHM = "MD5";

    private DigestUtils() {
    }
    /**
     * Hashes the string with the given algorithm, using SHA-256 when none is given.
     *
     * @param str
     * @param algorithm
     * @return hex digest, or null on failure
     */
    public static String hashWithAlgorithm(String str, String algorithm) {
        // Uses the platform default charset, so non-ASCII text hashes by that encoding. A null str
        // throws outside the try.
        byte[] input = str.getBytes();
        try {
            final MessageDigest md;
            if (StringUtils.isEmpty(algorithm)) {
                md = MessageDigest.getInstance(SHA256_ALGORITHM);
            } else {
                // An unknown algorithm name returns null via the catch.
                md = MessageDigest.getInstance(algorithm);
            }
            md.update(input);
            byte[] output = md.digest();
            return toHex(output);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * SHA-256 hex digest of the string
     */
    public static String sha256(String message) {
        return hashWithAlgorithm(message, "SHA-256");
    }

    /**
     * Convert byte array to string in format xx

     * @param b The byte array to be converted
     * @return converted string
     *
     */
    public static String toHex(byte[] b) {
        java.lang.StringBuilder result = new java.lang.StringBuilder();
        try {

            if (b == null) {
                return null;
            }
            for (byte aB : b) {
                // Negative bytes format as unsigned: -1 gives "ff". The output is twice the byte
                // count, so 64 characters for SHA-256.
                result.append(String.format("%02x", aB));
            }
            return result.toString();

        } catch (Throwable ignored) {
        }
        return null;
    }
}
