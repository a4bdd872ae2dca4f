package com.app.framework.utils;

/**
 * Text helpers of the framework.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Text of any value for {@link SpUtils#writeValue}: null gives "", others their JSON.
     */
    public static String objectToString(Object object) {
        if (object == null) {
            return "";
        }
        if (object instanceof CharSequence) {
            return object.toString();
        }
        return JsonUtils.toJson(object);
    }
}
