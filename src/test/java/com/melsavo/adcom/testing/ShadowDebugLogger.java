package com.melsavo.adcom.testing;

import com.hz.sdk.core.utils.DebugLogger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/**
 * DebugLogger's class initialisation reads a system property under a hidden name; the decoder
 * stand-in hands the name back empty and System.getProperty("") throws, so every class that logs
 * would fail. Tests initialise its fields as written, leaving that property's value null.
 */
@Implements(DebugLogger.class)
public class ShadowDebugLogger {

    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(DebugLogger.class, "logTag", com.welrirel.sgl.StringResolver.resolve("", ""));
        ReflectionHelpers.setStaticField(DebugLogger.class, "logBuffer", new ArrayList<String>());
    }
}
