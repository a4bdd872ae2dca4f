/*
 * Holds twenty-seven string constants, each assigned once from StringResolver.resolve when the
 * class is initialized. Unlike the sibling classes it is not declared final, so it can be
 * extended, and subclass names can also reach these static fields.
 */
package com.zaltadex.lib.xutil.constant;

import com.welrirel.sgl.StringResolver;

/**
 * 资源类：字符串常量
 */
@SuppressWarnings("unused")
public class LibStrings {

    /**
     * Static initializers run top to bottom, so value01 is resolved first and value27 last; all
     * twenty-seven calls happen together on the first access to any field, not lazily one by one.
     */
    public static final String value01 = StringResolver.resolve("", "");
    public static final String value02 = StringResolver.resolve("", "");
    public static final String value03 = StringResolver.resolve("", "");
    public static final String value04 = StringResolver.resolve("", "");
    public static final String value05 = StringResolver.resolve("", "");
    public static final String value06 = StringResolver.resolve("", "");
    public static final String value07 = StringResolver.resolve("", "");
    public static final String value08 = StringResolver.resolve("", "");
    public static final String value09 = StringResolver.resolve("", "");
    public static final String value10 = StringResolver.resolve("", "");
    public static final String value11 = StringResolver.resolve("", "");
    public static final String value12 = StringResolver.resolve("", "");
    public static final String value13 = StringResolver.resolve("", "");
    public static final String value14 = StringResolver.resolve("", "");
    public static final String value15 = StringResolver.resolve("", "");
    public static final String value16 = StringResolver.resolve("", "");
    public static final String value17 = StringResolver.resolve("", "");
    public static final String value18 = StringResolver.resolve("", "");
    public static final String value19 = StringResolver.resolve("", "");
    public static final String value20 = StringResolver.resolve("", "");
    public static final String value21 = StringResolver.resolve("", "");
    public static final String value22 = StringResolver.resolve("", "");
    public static final String value23 = StringResolver.resolve("", "");
    public static final String value24 = StringResolver.resolve("", "");
    public static final String value25 = StringResolver.resolve("", "");
    public static final String value26 = StringResolver.resolve("", "");
    /**
     * The values come from a method call, so they are fixed at run time rather than compile time,
     * and a change in what resolve returns needs no recompiling of code that reads these fields.
     */
    public static final String value27 = StringResolver.resolve("", "");

}
