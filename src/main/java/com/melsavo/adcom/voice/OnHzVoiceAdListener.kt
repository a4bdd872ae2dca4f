package com.melsavo.adcom.voice

/**
 * 语音红包广告回调; no voice ad is implemented, so nothing calls it yet.
 */
interface OnHzVoiceAdListener
