/*
 * Sets a view's background drawable, using setBackground on API 16 and up and
 * setBackgroundDrawable below that. The choice is made lazily on the first call with a non-null
 * view and then reused.
 */
package app.compat;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundCompat {

    // Implementation
     private static class BackgroundBase {
         public void setBackground(View view, Drawable drawable) {
             view.setBackgroundDrawable(drawable);
         }
    }

    @TargetApi(16)
    private static class BackgroundApi16 extends BackgroundBase {
        @Override
        public void setBackground(View view, Drawable drawable) {
            view.setBackground(drawable);
        }
    }

     private static BackgroundBase impl;

    /**
     * A helper method to call the corresponding method on the running platform.
     * @param view
     * @param drawable
     */
    public static void setBackground(View view, Drawable drawable) {
        // A null view returns before the implementation is created, so nothing is set and nothing
        // is thrown.
        if(view == null) return;
        if(impl == null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                impl = new BackgroundApi16();
            } else {
                impl = new BackgroundBase();
            }
        }
        impl.setBackground(view,drawable);
    }
}
