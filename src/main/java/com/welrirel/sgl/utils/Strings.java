/*
 * Holds thirteen text constants as interface fields, which are implicitly public, static and
 * final. Each value is resolved once through StringResolver when the interface is first
 * initialized and is then shared by every class that reads it.
 */
package com.welrirel.sgl.utils;

import com.welrirel.sgl.StringResolver;

public interface Strings {
    /**
     * Because these values come from a method call, they are not compile-time constants, so the
     * first read of any field runs all thirteen resolve calls.
     */
    String TEXT_01 = StringResolver.resolve("",
            "");
    String TEXT_02 = StringResolver.resolve("",
            "");
    String TEXT_03 = StringResolver.resolve("",
            "");
    String TEXT_04 = StringResolver.resolve("",
            "");
    String TEXT_05 = StringResolver.resolve("",
            "");
    String TEXT_06 = StringResolver.resolve("",
            "");
    String TEXT_07 = StringResolver.resolve("",
            "");
    String TEXT_08 = StringResolver.resolve("",
            "");
    String TEXT_09 = StringResolver.resolve("",
            "");
    String TEXT_10 = StringResolver.resolve("",
            "");
    String TEXT_11 = StringResolver.resolve("",
            "");
    String TEXT_12 = StringResolver.resolve("",
            "");
    String TEXT_13 = StringResolver.resolve("",
            "");
}
