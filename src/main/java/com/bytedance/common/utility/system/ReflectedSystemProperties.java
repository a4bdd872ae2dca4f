/*
 * Looks up the static get(String) once, caches it, and invokes it with a null receiver; errors
 * from the lookup and the call reach the caller.
 */
package com.bytedance.common.utility.system;

import java.lang.reflect.Method;

/**
 * Reads system properties through android.os.SystemProperties by reflection.
 */
class ReflectedSystemProperties {

    private Method getMethod;

    String get(String name) throws Exception {
        if (getMethod == null) {
            getMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        }
        return (String) getMethod.invoke(null, name);
    }
}
