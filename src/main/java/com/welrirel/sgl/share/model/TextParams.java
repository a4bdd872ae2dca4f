package com.welrirel.sgl.share.model;

/**
 * Plain text to share.
 */
public class TextParams {
    public String text;
}
