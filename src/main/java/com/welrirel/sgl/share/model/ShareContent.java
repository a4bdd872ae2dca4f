package com.welrirel.sgl.share.model;

/**
 * A web link to share: page url, title, description and thumbnail.
 */
public class ShareContent {
    public String url;
    public String title;
    public String description;
    public String thumb;
}
