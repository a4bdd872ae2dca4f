package com.welrirel.sgl.share.model;

/**
 * Text shared together with an image.
 */
public class ShareParams extends ImageParams {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
