/*
 * Formats amounts and personal strings for display and finds where a view sits within its
 * hierarchy. The number helpers run values through DecimalFormat patterns supplied by
 * StringDecryptor. The masking helpers keep a prefix and suffix of the input around a decrypted
 * middle part, and return an empty string when the input is too short. getRectInScreen fills a
 * Rect that the caller owns. No state is kept between calls.
 */
package com.app.framework.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import com.app.framework.StringDecryptor
import java.text.DecimalFormat

object GlobalUtils {
    fun goldToString(gold: Long): String {
        // Amounts of 100000 or more are divided by 10000.0 first, so 250000 is formatted from
        // 25.0; smaller amounts print as plain integers.
        if (gold >= 100000) {
            val numStr = DecimalFormat(StringDecryptor.decrypt("", "")).format(gold / 10000.0)
            // A formatted result equal to one decrypted value is replaced by another decrypted
            // value.
            return if (numStr == StringDecryptor.decrypt("", "")) StringDecryptor.decrypt("", "") else numStr + ""
        }
        return gold.toString()
    }

    fun nameToString(name: String): String {
        return try {
            // An empty name makes substring throw, and the catch turns that into "".
            val first = name.substring(0, 1)
            first + StringDecryptor.decrypt("", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun exitLogin() {
        UserManager.instance.logout()
    }

    fun telData(it: String): String {
        return try {
            // Keeps the first 3 and last 4 characters; any input under 4 characters throws and
            // yields "".
            val pre = it.substring(0, 3)
            val middle = StringDecryptor.decrypt("", "")
            val end = it.substring(it.length - 4)
            pre + middle + end
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun floatToString(d: Double): String? {
        return DecimalFormat(StringDecryptor.decrypt("", "")).format(d)
    }

    /**
     * 货币字符串
     */
    fun moneyToString(d: Double): String{
        var str = DecimalFormat(StringDecryptor.decrypt("", "")).format(d)
        if(str == StringDecryptor.decrypt("", "")){
            str = StringDecryptor.decrypt("", "")
        }
        return str
    }

    /**
     * 货币字符串
     */
    fun moneyToString3(d: Double): String{
        // Same shape as moneyToString; only the decrypted pattern and values differ.
        var str = DecimalFormat(StringDecryptor.decrypt("", "")).format(d)
        if(str == StringDecryptor.decrypt("", "")){
            str = StringDecryptor.decrypt("", "")
        }
        return str
    }


    fun bankCardNum(it: String): String {
        return try {
            val pre = it.substring(0, 3)
            val middle = StringDecryptor.decrypt("", "")
            val end = it.substring(it.length - 4)
            pre + middle + end
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun idCardData(it: String): String {
        return try {
            // Keeps the first 8 and last 4 characters; input under 8 characters yields "".
            val pre = it.substring(0, 8)
            val middle = StringDecryptor.decrypt("", "")
            val end = it.substring(it.length - 4)
            pre + middle + end
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getRectInScreen(vi: View, r: Rect) {
        val width = vi.width
        val height: Int = vi.height
        r.left = vi.left
        r.top = vi.top
        // Width and height stay fixed while each ancestor's left and top are added, so the rect
        // only shifts.
        r.right = r.left + width
        r.bottom = r.top + height
        var parent: ViewParent = vi.parent
        // 逐级累加父布局的偏移
        while (parent is View) {
            val layout = parent as View
            parent = layout.parent
            r.left = r.left + layout.left
            r.top = r.top + layout.top
            r.right = r.left + width
            r.bottom = r.top + height
        }
    }

    /**
     * 截取时间字符串
     */
    fun subTime(time: String?, start: Int, end: Int): String {
        return if (time != null) {
            var str = time
            // Only strings longer than end are cut: "abcdef" with 1,3 gives "bc", while "ab" comes
            // back whole.
            if (str.length > end) {
                str = str.substring(start, end)
            }
            str
        } else {
            ""
        }
    }
}
