package com.welrirel.sgl.share.model;

/**
 * A QQ mini app card: fallback url, page path and the mini app id.
 */
public class MiniAppParams {
    public String url;
    public String title;
    public String thumb;
    public String description;
    public String miniAppId;
    public String path;
}
