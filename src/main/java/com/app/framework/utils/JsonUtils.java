/*
 * Converts objects to JSON text and back through a single shared Gson instance with its default
 * settings.
 */
package com.app.framework.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson: beans to text and back.
 */
public final class JsonUtils {

    /**
     * A single Gson instance is reused; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
