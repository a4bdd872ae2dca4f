/*
 * Compile-time constants for a release build of this package: debug off, package name, build type,
 * version name and code, plus a deprecated copy of the package name.
 */
package com.bytedance.applog.aggregation;

@SuppressWarnings("unused")
public final class AggregationConfig {
    // Fields from build type: release
    public static final boolean DEBUG = false;
    public static final String EMPTY = "";
    public static final String PACKAGE_NAME = "com.bytedance.applog.aggregation";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "0.0.1";
    public static final int VERSION_CODE = 190;

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.bytedance.applog.aggregation";
}
