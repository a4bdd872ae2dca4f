/*
 * Stand-in for the framework's hidden-string decryptor, which the first commit lacks. It decrypts
 * nothing: it hands back the text it is given (README.md, "Stand-ins").
 */
package com.app.framework;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String text, String key) {
        return text == null ? "" : text;
    }
}
