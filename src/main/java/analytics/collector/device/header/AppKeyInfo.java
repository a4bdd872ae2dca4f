/*
 * Adds the app key declared in the application's manifest meta-data to a header JSON object under
 * "appkey". It asks the package manager for this package's ApplicationInfo with meta-data included
 * and reads the value from that bundle.
 */
package analytics.collector.device.header;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppKeyInfo extends InfoProvider {
    public Context context;

    public AppKeyInfo(Context context){
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean fill(JSONObject json) throws JSONException, SecurityException {

        String pkgName = context.getPackageName();

        // Reads the app key declared in the manifest meta-data.
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is required here; without it metaData stays unpopulated and no key is
            // written.
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // A manifest with no meta-data entries leaves the bundle null, so nothing is added.
            if (null != bundle) {
                final String ak = "UMENG_APPKEY";
                if (!TextUtils.isEmpty(ak)){
                    json.put("appkey", bundle.getString(ak));
                }
            }

        } catch (Throwable t) {
            // Any failure is printed and swallowed, so the lookup never breaks header filling.
            t.printStackTrace();
        }

        // Returns true whether or not the key was found.
        return true;
    }
}
