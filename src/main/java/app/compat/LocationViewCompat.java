/*
 * Forwards the list overscroll header, the view overscroll mode and one-shot location requests to
 * platform calls when the SDK level is 9 or higher, and turns every one of them into a no-op below
 * that. The branch is fixed in a static block, so impl is set before any public method runs. The
 * two requestSingleUpdate overloads differ only in choosing the provider, by name or by Criteria.
 * Either way the listener gets a single fix, delivered on the given looper's thread.
 */
package app.compat;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

public class LocationViewCompat {

    // Implementation
     static class LocationViewBase {
         public void setOverscrollHeader(ListView listview,Drawable header){
         }
         public void applyOverScrollMode(View view,int mode){
         }
         public void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener,
                                         Looper looper){
         }
         public void requestSingleUpdate(LocationManager locationManager, Criteria criteria, LocationListener listener,
                                                      Looper looper){
         }
    }

    @TargetApi(11)
     static class LocationApi9 extends LocationViewBase {
         @Override
         public void setOverscrollHeader(ListView listview,Drawable header){
             listview.setOverscrollHeader(header);
         }
         @Override
         public void applyOverScrollMode(View view,int mode){
             view.setOverScrollMode(mode);
         }
         @Override
         public void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener,
                                         Looper looper){
             locationManager.requestSingleUpdate(provider, listener, looper);
         }
         @Override
         public void requestSingleUpdate(LocationManager locationManager, Criteria criteria, LocationListener listener,
                                         Looper looper){
             locationManager.requestSingleUpdate(criteria, listener, looper);
         }
    }

    /**
     * Package-private and non-final, so code in the same package can read it or replace it after
     * the static block runs.
     */
    static LocationViewBase impl;
    static {
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            impl = new LocationApi9();
        } else {
            impl = new LocationViewBase();
        }
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static void setOverscrollHeader(ListView listview,Drawable header) {
        impl.setOverscrollHeader(listview,header);
    }
    public static void applyOverScrollMode(View view,int mode) {
        impl.applyOverScrollMode(view,mode);
    }
    public static void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener,
                                           Looper looper){
        impl.requestSingleUpdate(locationManager,provider,listener,looper);
    }
    public static void requestSingleUpdate(LocationManager locationManager, Criteria criteria, LocationListener listener,
                                                 Looper looper){
        impl.requestSingleUpdate(locationManager,criteria,listener,looper);
    }
}
