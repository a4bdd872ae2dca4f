// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): an image to share, from a URL
// or path, a resource id, bytes or a file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private int resId;
    private byte[] bytes;
    private File file;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
    }

    public UMImage(Context context, byte[] bytes) {
        super(null);
        this.bytes = bytes;
    }

    public UMImage(Context context, File file) {
        super(file == null ? null : file.getPath());
        this.file = file;
    }
}
