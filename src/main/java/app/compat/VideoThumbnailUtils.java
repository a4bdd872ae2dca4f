/*
 * Chooses a video thumbnail strategy once, when the class loads, from the device API level, and
 * both public static methods forward to it. On API 10 and above, a MediaMetadataRetriever reads
 * one frame from the file. The scaled variant resizes that frame to the requested width and
 * height, while the frame variant returns it at full size. Below API 10, both fall back to
 * ThumbnailUtils with the given kind and ignore the size arguments.
 */
package app.compat;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;

public class VideoThumbnailUtils {

    /**
     * Assigned only in the static block below, so every call in the process uses the same
     * implementation.
     */
    static VideoThumbnailBase impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            impl = new VideoThumbnailApi10();
        } else {
            impl = new VideoThumbnailBase();
        }
    }

    static class VideoThumbnailBase {
        public Bitmap createThumbnail(String filePath, int kind, int width, int height) {
            return ThumbnailUtils.createVideoThumbnail(filePath, kind);
        }

        public Bitmap createFrameThumbnail(String filePath, int kind, int target) {
            return ThumbnailUtils.createVideoThumbnail(filePath, kind);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    static class VideoThumbnailApi10 extends VideoThumbnailBase {
        @Override
        public Bitmap createThumbnail(String filePath, int kind, int width, int height) {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                // A negative time lets the retriever pick whichever frame it considers
                // representative, rather than a fixed timestamp.
                bitmap = retriever.getFrameAtTime(-1);
            } catch (RuntimeException ex) {
            } finally {
                try {
                    // Releasing in finally frees the native retriever even when setDataSource
                    // throws.
                    retriever.release();
                } catch (RuntimeException | java.io.IOException ex) {
                }
            }
            if (bitmap == null) {
                return null;
            } else {
                // The aspect ratio is not preserved: for example, a 1920x1080 frame requested at
                // 96x96 comes back as a distorted 96x96 bitmap; true enables filtering while
                // scaling.
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }

        @Override
        public Bitmap createFrameThumbnail(String filePath, int kind, int target) {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                bitmap = retriever.getFrameAtTime(-1);
            } catch (RuntimeException ex) {
            } finally {
                try {
                    retriever.release();
                } catch (RuntimeException | java.io.IOException ex) {
                }
            }
            if (bitmap == null) {
                return null;
            } else {
                return bitmap;
            }
        }
    }

    public static Bitmap createThumbnail(String filePath, int kind, int width, int height) {
        return impl.createThumbnail(filePath, kind, width, height);
    }

    public static Bitmap createFrameThumbnail(String videoPath, int kind, int targetH) {
        return impl.createFrameThumbnail(videoPath, kind, targetH);
    }
}
