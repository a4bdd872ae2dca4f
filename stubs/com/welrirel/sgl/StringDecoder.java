/*
 * Stand-in for the app's hidden-string decoder, which the first commit lacks. It decodes nothing:
 * each method hands back the text it is given (README.md, "Stand-ins").
 */
package com.welrirel.sgl;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return StringResolver.resolve(text, key);
    }

    public static String resolve(String text, String key) {
        return StringResolver.resolve(text, key);
    }
}
