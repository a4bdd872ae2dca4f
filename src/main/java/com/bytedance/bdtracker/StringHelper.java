/*
 * Gives a StringBuilder that already holds start; a null start throws.
 */
package com.bytedance.bdtracker;

public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
