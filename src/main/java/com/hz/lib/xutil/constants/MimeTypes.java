/*
 * MIME type strings for packages, binary data, media and images; some values appear twice under
 * different names.
 */
package com.hz.lib.xutil.constants;

public final class MimeTypes {

    public static final String applicationApk = "application/vnd.android.package-archive";

    public static final String octetStream = "application/octet-stream";

    public static final String videoMp4 = "video/mp4";

    /**
     * The audio type uses the x-prefixed form.
     */
    public static final String audioMpeg = "audio/x-mpeg";

    public static final String textPlain = "text/plain";

    /**
     * The wildcard form matches any type.
     */
    public static final String anyType = "*/*";

    public static final String imageJpeg = "image/jpeg";

    public static final String imagePng = "image/png";

    public static final String imageBmp = "image/bmp";

    public static final String imageWebp = "image/webp";

    /**
     * Same value as textPlain.
     */
    public static final String plainText = "text/plain";

    /**
     * Same value as imageJpeg.
     */
    public static final String jpegMime = "image/jpeg";

}
