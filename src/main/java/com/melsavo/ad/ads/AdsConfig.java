/*
 * Holds fixed build flags: debugging off, a release build type, and the package name.
 */
package com.melsavo.ad.ads;

/**
 * 构建配置常量
 */
public final class AdsConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.melsavo.ad.ads";
}
