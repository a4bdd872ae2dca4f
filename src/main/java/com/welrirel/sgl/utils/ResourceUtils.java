/*
 * Resolves resources, resource ids and asset files through the application Context returned by
 * BaseApp.getContext(). Every method apart from the private constructor is static, and that
 * constructor throws, so the class is never instantiated.
 */
package com.welrirel.sgl.utils;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.app.framework.BaseApp;
import com.hz.sdk.core.utils.FileUtils2;
import com.welrirel.sgl.StringResolver;

import java.io.IOException;

public final class ResourceUtils {
    /**
     * Throws even when the constructor is reached by reflection, which keeps the class free of
     * instances.
     */
    private ResourceUtils(){
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));

    }
    /**
     * Returns the id of resName under a resolved resource type in this package; getIdentifier
     * gives 0 when no such resource exists. The findIdByName through readIdByName methods below
     * make the identical call.
     */
    public static int getIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static String getString2(@StringRes int stringRes) {
        return BaseApp.getContext().getString(stringRes);
    }

    public static int getColor2(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApp.getContext(), colorRes);
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(BaseApp.getContext(), drawableRes);
    }


    /**
     * Reads each entry of the array resource resId as a string, and entries with no string form
     * come back null. The TypedArray is recycled once it has been read, so it must not be used
     * afterwards.
     */
    public static String[] getStringArray(int resId) {
        TypedArray array = BaseApp.getContext().getResources().obtainTypedArray(resId);
        String[] strArray = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            strArray[i] = array.getString(i);
        }
        array.recycle();
        return strArray;
    }

    /**
     * Collects the resource id referenced by each entry, using 0 for entries that are not
     * references.
     */
    public static int[] getIdArray(int resId) {
        TypedArray array = BaseApp.getContext().getResources().obtainTypedArray(resId);
        int[] idArray = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            idArray[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return idArray;
    }

    public static int findIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int lookupIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int resolveIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int queryIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int fetchIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int locateIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int seekIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int obtainIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    public static int readIdByName(String resName) {
        return BaseApp.getContext().getResources().getIdentifier(resName, StringResolver.resolve("", ""), BaseApp.getContext().getPackageName());
    }

    /**
     * copy文件
     *
     * @param fileAssetPath 文件asset路径
     * @param newPath       新文件路径
     */
    public static boolean copyAssets(String fileAssetPath, String newPath) {
        boolean ret;
        try {
            // An empty listing means fileAssetPath is treated as a single file and streamed to
            // newPath. A non-empty listing is a directory, and each of its entries is copied by
            // recursion, with a resolved separator joining the names on both sides.
            String[] fileNames = BaseApp.getContext().getAssets().list(fileAssetPath);//获取assets目录下的所有文件及目录名
            if (fileNames == null || fileNames.length <= 0) {
                return FileUtils2.writeStreamToFile(newPath, BaseApp.getContext().getAssets().open(fileAssetPath));
            } else {
                ret = true;
                // The &= keeps copying the remaining entries after a failure but makes the overall
                // result false if any entry failed; for example, results of true, false and true
                // give false.
                for (String mFileName : fileNames) {
                    ret &= copyAssets(fileAssetPath + StringResolver.resolve("", "") + mFileName, newPath + StringResolver.resolve("", "") + mFileName);
                }
            }
        } catch (IOException e) {
            ret = false;//如果捕捉到错误则通知调用方复制失败
            e.printStackTrace();
        }
        return ret;
    }
}
