/*
 * Applies a view background and reads total device memory, choosing the API 16 paths once at class
 * load and plain fallbacks below that.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MemoryInfoCompat {

    // Impl
    private static class MemoryInfoBase{
        public void applyBackground(final View view,final Drawable icon){
            view.setBackgroundDrawable(icon);
        }
        /**
         * Before API 16 the total is not read here, so 0 is returned; callers should take 0 to
         * mean unknown, not no memory.
         */
        public long getTotalMemory(ActivityManager.MemoryInfo mi){
            return 0L;
        }
    }
    @TargetApi(16)
    private static class MemoryInfoApi16 extends MemoryInfoBase {
        @Override
        public void applyBackground(final View view,final Drawable icon){
            // Any throwable from setBackground makes it retry with setBackgroundDrawable, so the
            // background is still applied.
            try {
                view.setBackground(icon);
            } catch (Throwable e) {
                view.setBackgroundDrawable(icon);
            }
        }

        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo mi) {
            return mi.totalMem;
        }
    }
    private static MemoryInfoBase impl;

    static {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            impl = new MemoryInfoApi16();
        } else {
            impl = new MemoryInfoBase();
        }
    }

    public static void applyBackground(final View view,final Drawable icon) {
        impl.applyBackground(view, icon);
    }
    public static long getTotalMemory(ActivityManager.MemoryInfo mi) {
        return impl.getTotalMemory(mi);
    }
}
