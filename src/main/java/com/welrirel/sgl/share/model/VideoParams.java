package com.welrirel.sgl.share.model;

/**
 * A video link to share.
 */
public class VideoParams {
    public String url;
    public String title;
    public String thumb;
    public String description;
}
