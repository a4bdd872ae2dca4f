package com.welrirel.sgl.share.model;

/**
 * A music link to share; targetUrl is the page the card opens.
 */
public class MusicParams {
    public String url;
    public String title;
    public String thumb;
    public String description;
    public String targetUrl;
}
