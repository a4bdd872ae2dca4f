/*
 * Gathers the request code, application and SDK identifiers, service URLs and paths, and grouped
 * keys for ad kinds, platforms, events, type codes and units. Every string is produced by a
 * StringResolver.resolve call when its class or nested interface is initialized, rather than
 * written as a literal, while the integer values are plain literals.
 */
package com.melsavo.adcom;

import com.welrirel.sgl.StringResolver;

/**
 * 广告公共常量类
 */
public class AdComConstants {

    public static final int REQUEST_CODE = 3001;

    /**
     * Because these fields are set by a method call, they are not compile-time constants: callers
     * read them at run time, and the first read runs the whole static initializer, so an exception
     * thrown by StringResolver stops the class from initializing.
     */
    public static final String APP_ID = StringResolver.resolve("","");

    public static final String APP_KEY = StringResolver.resolve("","");

    public static final String APP_SECRET = StringResolver.resolve("","");

    public static final String SDK_NAME = StringResolver.resolve("","");

    public static final String SDK_VERSION = StringResolver.resolve("","");

    public static final String LOG_TAG = StringResolver.resolve("","");

    public static final String CONFIG_URL = StringResolver.resolve("","");

    public static final String LOG_URL = StringResolver.resolve("","");

    public static final String HOST = StringResolver.resolve("","");

    public static final String PATH_SPLASH = StringResolver.resolve("","");

    public static final String PATH_BANNER = StringResolver.resolve("","");

    public static final String PATH_REWARD = StringResolver.resolve("","");

    public static final String PATH_FEED = StringResolver.resolve("","");

    public static final String PATH_NATIVE = StringResolver.resolve("","");

    public static final String PATH_DRAW = StringResolver.resolve("","");

    public static final String PATH_CONFIG = StringResolver.resolve("","");

    /**
     * Fields of a nested interface are implicitly public, static and final; this interface is
     * initialized, and its resolve calls run, only when one of its fields is first read.
     */
    public interface AdStringKeys {
        String SPLASH_KEY = StringResolver.resolve("","");
        String BANNER_KEY = StringResolver.resolve("","");
        String INTERSTITIAL_KEY = StringResolver.resolve("","");
        String REWARD_KEY = StringResolver.resolve("","");
        String FEED_KEY = StringResolver.resolve("","");
        String NATIVE_KEY = StringResolver.resolve("","");
    }

    public interface AdPlatformKeys {
        String PLATFORM_NAME = StringResolver.resolve("","");
        String PLATFORM_APP_ID = StringResolver.resolve("","");
        String PLATFORM_APP_KEY = StringResolver.resolve("","");
    }

    public interface AdEventKeys {
        String EVENT_SHOW = StringResolver.resolve("","");
        String EVENT_CLICK = StringResolver.resolve("","");
        String EVENT_CLOSE = StringResolver.resolve("","");
        String EVENT_REWARD = StringResolver.resolve("","");
        String EVENT_ERROR = StringResolver.resolve("","");
    }

    /**
     * These ints are compile-time constants, so the compiler copies them into calling code;
     * changing one needs a rebuild of every caller.
     */
    public interface AdTypeCodes {
        int TYPE_SPLASH = 1;
        int TYPE_BANNER = 2;
        int TYPE_INTERSTITIAL = 3;
        int TYPE_REWARD = 4;
        int TYPE_FEED = 5;
        int TYPE_NATIVE = 6;
        int TYPE_DRAW = 7;
    }

    public interface AdUnitKeys {
        String UNIT_SPLASH = StringResolver.resolve("","");
        String UNIT_BANNER = StringResolver.resolve("","");
        String UNIT_INTERSTITIAL = StringResolver.resolve("","");
        String UNIT_REWARD = StringResolver.resolve("","");
        String UNIT_FEED = StringResolver.resolve("","");
        String UNIT_NATIVE = StringResolver.resolve("","");
        String UNIT_DRAW = StringResolver.resolve("","");
    }

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
}
