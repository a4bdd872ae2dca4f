/*
 * Stand-in for the framework's hidden-string decoder, which the first commit lacks. It decodes
 * nothing: it hands back the text it is given (README.md, "Stand-ins").
 */
package com.app.framework;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text == null ? "" : text;
    }
}
