/*
 * Callback for full-screen video ad clicks, carrying a bySelf flag.
 */
package com.melsavo.adcom.fullvideo

interface OnHZFullVideoClickListener {

    fun onFullVideoClick(bySelf: Boolean)

}
