/*
 * Holds shared HTTP key strings, each resolved once through StringResolver when the companion
 * loads.
 */
package com.synolia.stat.base

import com.welrirel.sgl.StringResolver

interface Constant {
    companion object {
        @JvmField
        val HTTP_KEY_USER: String = StringResolver.decode("", "")
        @JvmField
        val HTTP_KEY_PRODUCT_EVENT: String = StringResolver.decode("", "")

    }
}
