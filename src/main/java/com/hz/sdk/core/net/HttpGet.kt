/*
 * Sends one HTTP request and returns the whole response body as text. doGet sets up the
 * connection, rejects any status but 200, and passes a buffered stream to inputStream2String,
 * which reads it fully into memory and decodes it.
 */
package com.hz.sdk.core.net

import android.text.TextUtils
import com.hz.sdk.core.utils.IoUtils
import com.welrirel.sgl.StringResolver
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlin.jvm.JvmOverloads

/**
 * Performs simple HTTP GET requests and returns the response body as text.
 */
object HttpGet {
    @Throws(IOException::class)
    @JvmOverloads
    fun doGet(url: String?, agent: String? = null): String {
        val uRLConnection = URL(url).openConnection()
        val urlConnection = uRLConnection as HttpURLConnection
        urlConnection.requestMethod = StringResolver.resolve("", "")
        urlConnection.setRequestProperty(
            StringResolver.resolve("", ""),
            if (TextUtils.isEmpty(agent)) StringResolver.resolve("", "") else agent
        )
        urlConnection.useCaches = false
        // Redirects are not followed, so a 3xx response fails the status check below.
        urlConnection.instanceFollowRedirects = false
        urlConnection.readTimeout = 20 * 1000
        urlConnection.connectTimeout = 20 * 1000
        urlConnection.connect()
        var `is`: BufferedInputStream? = null
        try {
            val code = urlConnection.responseCode
            // Any other status, even another 2xx code, raises IOException with the code appended.
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException(StringResolver.resolve("", "") + code)
            }
            `is` = BufferedInputStream(urlConnection.inputStream)
            return inputStream2String(`is`)
        } finally {
            // is is still null when the status check throws, so closeQuietly then receives null.
            IoUtils.closeQuietly(`is`)
        }
    }

    @Throws(IOException::class)
    private fun inputStream2String(inputStream: InputStream): String {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len: Int

        // read returns -1 at end of stream; each pass copies up to 1024 bytes.
        while (inputStream.read(buffer).also { len = it } != -1) {
            stream.write(buffer, 0, len)
        }
        val bytes = stream.toByteArray()
        return String(bytes, Charset.forName(StringResolver.resolve("", "")))
    }
}
