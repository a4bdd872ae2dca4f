/*
 * Handles the content page's requests to add or remove an external view by only logging an event;
 * the ViewGroup it receives is never changed.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.view.ViewGroup
import com.kwad.sdk.api.KsContentPage
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

class ExternalViewListener : KsContentPage.ExternalViewControlListener {
    override fun addView(viewGroup: ViewGroup) {
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
    }

    override fun removeView(viewGroup: ViewGroup) {
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
    }
}
