package com.app.framework.utils;

/**
 * A value that {@link SpUtils} stores together with the day it was written ({@code key}); it is read
 * back only on that same day.
 */
public class SpTimeValueBean<T> {

    private String key;
    private T value;

    public SpTimeValueBean(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
