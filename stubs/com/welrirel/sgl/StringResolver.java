/*
 * Stand-in for the app's hidden-string decoder, which the first commit lacks. It decodes nothing:
 * each method hands back the text it is given (README.md, "Stand-ins").
 */
package com.welrirel.sgl;

public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String text, String key) {
        return text == null ? "" : text;
    }

    public static String decode(String text, String key) {
        return resolve(text, key);
    }

    public static String get(String text, String key) {
        return resolve(text, key);
    }

    public static String getString(String text, String key) {
        return resolve(text, key);
    }

    public static String getStringLGS(String text, String key) {
        return resolve(text, key);
    }

    public static String decrypt(String text, String key) {
        return resolve(text, key);
    }

    public static String decodeString(String text, String key) {
        return resolve(text, key);
    }

    public static String lgsResolveString(String text, String key) {
        return resolve(text, key);
    }

    public static String missingIdMessage(String text, String key) {
        return resolve(text, key);
    }
}
