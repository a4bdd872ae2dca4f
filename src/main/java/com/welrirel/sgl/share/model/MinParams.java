package com.welrirel.sgl.share.model;

/**
 * A WeChat mini program card: fallback url, page path and the program's user name.
 */
public class MinParams {
    public String url;
    public String title;
    public String thumb;
    public String description;
    public String path;
    public String userName;
}
