/*
 * Logs each KsContentPage video playback callback (start, pause, resume, completion and error) as
 * an event. Each message ends with the content item's toString. Nothing here changes playback or
 * UI state.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.kwad.sdk.api.KsContentPage
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

/**
 * 视频播放状态监听器，打印播放事件日志
 * */

class VideoPlayListener : KsContentPage.VideoListener {
    /*
     视频播放暂停
     */
    override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem) {
        // Each handler builds its message by appending the item's toString to a resolved prefix,
        // so the log text depends on how ContentItem formats itself.
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", "") + contentItem.toString())
    }

    /*
     视频播放继续
     */
    override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem) {
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", "") + contentItem.toString())

    }

    /*
 视频播放完成
 */
    override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem) {
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", "") + contentItem.toString())

    }

    /*
 视频播放错误
 */
    override fun onVideoPlayError(
        contentItem: KsContentPage.ContentItem,
        what: Int,
        extra: Int
    ) {
        // The what and extra error codes are not written to the log; only the content item appears
        // in the message.
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", "") + contentItem.toString())
    }

    /*
    视频播放开始
    */
    override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem) {
        LogHelper.logEvent(StringResolver.resolve("", ""), StringResolver.resolve("", "") + contentItem.toString())
    }

}
