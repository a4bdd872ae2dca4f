/*
 * Contract for ad setup, taking the Application and an appid string.
 */
package com.melsavo.adcom.api.base

import android.app.Application

interface HZAdInitialize {
    fun init(application: Application, appid: String)
}
