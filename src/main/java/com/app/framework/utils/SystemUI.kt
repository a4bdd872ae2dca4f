/*
 * Starts an activity with a "tel" URI built from the number, using an action from StringDecryptor.
 */
package com.app.framework.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.framework.StringDecryptor

object SystemUI {

    fun callPhone(context: Activity, num: String) {//num:电话号
        try {
            val intent = Intent()
            intent.action = StringDecryptor.decrypt("", "")
            intent.data = Uri.fromParts("tel", num, null) //设置电话号码
            context.startActivity(intent)

        } catch (e: Exception) {
            // Any failure to start the activity is printed and swallowed.
            e.printStackTrace()
        }
    }
}
