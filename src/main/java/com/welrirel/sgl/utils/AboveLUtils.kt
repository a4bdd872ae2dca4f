/*
 * Turns a picker activity's result into an array of URIs. It returns null unless the result is OK
 * and an intent came back. Otherwise it fills one entry per clip item, or a single parsed URI when
 * the intent carries a data string.
 */
package com.welrirel.sgl.utils

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

class AboveLUtils {

    companion object {
        fun onActivityResultAboveL(resultCode: Int, data: Intent?): Array<Uri?>? {
            var results: Array<Uri?>? = null
            if (Activity.RESULT_OK == resultCode && data != null) {
                val dataString: String? = data.getDataString()
                val clipData: ClipData? = data.getClipData()
                if (clipData != null) {
                    results = arrayOfNulls(clipData.getItemCount())
                    for (i in results.indices) {
                        val uri: Uri = clipData.getItemAt(i).getUri()
                        results[i] = uri
                        LogHelper.logDebugWithPrefix(StringResolver.resolve("", "") + results[i]?.path)
                    }
                }
                // This is checked after the clip items, so a data string replaces any array built
                // from them with a one-element array.
                if (dataString != null) {
                    results = arrayOfNulls<Uri>(1)
                    results[0] = Uri.parse(dataString)
                }
                LogHelper.logDebugWithPrefix(StringResolver.resolve("", "") + results?.size)
            }
            return results
        }
    }
}
