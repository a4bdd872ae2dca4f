/*
 * Holds two URL strings, produced by StringDecryptor when the object initializes and exposed to
 * Java as static fields.
 */
package com.lanvotia.framework.net.url

import com.app.framework.StringDecryptor

object UrlConstant {
    @JvmField
    val URL_MERCHANT_RELEASE: String = StringDecryptor.decrypt("", "")

    @JvmField
    val URL_MERCHANT_RELEASE_DEBUG: String = StringDecryptor.decrypt("", "")
}
