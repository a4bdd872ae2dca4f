/*
 * A final, mutable holder of settings whose fields are all public, so callers read and write them
 * directly.
 */
package com.app.model;

/**
 * Holder of settings values.
 */public final class SettingsBundle implements Cloneable{
    /**
     * Every String starts as an empty string and every number or flag as zero or false, so a
     * freshly created bundle has no null fields.
     */
    public String name = "";

    public String label = "";
    public  String url = "";
    public  String token = "";
    public  String region = "";
    public  String language = "";
    public  String version = "";
    public  String channel = "";
    public  String packageName = "";
    public  int sortOrder = 0;
    public  String description = "";
    public  long timestamp = 0;
    public  int retryCount = 0;
    public  boolean enabled = false;
    public  String secret = "";
    public  String host = "";
    public  String path = "";
    public  long extraValue = 0;
    public  int level = 0;
}
