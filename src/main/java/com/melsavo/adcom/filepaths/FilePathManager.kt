/*
 * Builds File handles for the SDK's folders and files, mostly under the app's private files dir
 * and one under external storage. Directory names are resolved once, when the object first loads;
 * child file names are resolved again on every getter call. Every getter returns a new File each
 * time and touches nothing on disk, so callers must create or check the paths themselves.
 */
package com.melsavo.adcom.filepaths

import android.os.Environment
import com.melsavo.adcom.AdInitializer
import com.welrirel.sgl.StringResolver
import java.io.File

// Locations of the SDK's folders and files in the app's files dir and on external storage.
object FilePathManager {

    /**
     * Resolved once, on first use of the object, and shared by every getter built on it.
     */
    private val baseDirName = StringResolver.resolve("", "")

    private val subdirNameA = StringResolver.resolve("", "")

    private val cacheDirName = StringResolver.resolve("", "")

    private val sdkDirName = StringResolver.resolve("", "")

    private val externalDirName = StringResolver.resolve("", "")

    private val subdirNameB = StringResolver.resolve("", "")

    private val subdirNameC = StringResolver.resolve("", "")

    private val subdirNameD = StringResolver.resolve("", "")

    private val subdirNameE = StringResolver.resolve("", "")

    /**
     * Reads AdInitializer's context on every call, so the SDK must be initialized before any
     * filesDir-based path is read.
     */
    val baseDir: File
        get() = File(AdInitializer.getInstance().context.filesDir, baseDirName)

    val cacheDir: File
        get() = File(AdInitializer.getInstance().context.filesDir, cacheDirName)

    val sdkDir: File
        get() = File(AdInitializer.getInstance().context.filesDir, sdkDirName)

    /**
     * Built from the device's external storage root, not the context, so it does not need
     * AdInitializer, but it lies outside the app's private files dir.
     */
    val externalDir: File
        get() = File(Environment.getExternalStorageDirectory(), externalDirName)

    /**
     * Goes through the baseDir getter, so each call re-reads the context and resolves its child
     * name again.
     */
    val baseChildFileA: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileB: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileC: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileD: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileE: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileF: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val baseChildFileG: File
        get() = File(baseDir, StringResolver.resolve("", ""))

    val cacheChildFileA: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileB: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileC: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileE: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileF: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileG: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    val cacheChildFileH: File
        get() = File(cacheDir, StringResolver.resolve("", ""))

    /**
     * These five paths sit directly under filesDir, beside baseDir rather than inside it.
     */
    val subdirDirD: File
        get() = File(AdInitializer.getInstance().context.filesDir, subdirNameA)

    /**
     * The letter in a getter's name does not follow its name field: E takes subdirNameD, F takes
     * C, G takes B and H takes E, so go by the field.
     */
    val subdirFileE: File
        get() = File(AdInitializer.getInstance().context.filesDir, subdirNameD)

    val subdirFileF: File
        get() = File(AdInitializer.getInstance().context.filesDir, subdirNameC)

    val subdirFileG: File
        get() = File(AdInitializer.getInstance().context.filesDir, subdirNameB)

    val subdirFileH: File
        get() = File(AdInitializer.getInstance().context.filesDir, subdirNameE)

    /**
     * No existence check is made here, so the sdkDir parent may not exist yet when this path is
     * returned.
     */
    val sdkChildFileA: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    val sdkChildFileB: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    val sdkChildFileC: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    val sdkChildFileD: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    val sdkChildFileE: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    val sdkChildFileF: File
        get() = File(sdkDir, StringResolver.resolve("", ""))

    /**
     * Children of subdirDirD, so they resolve under filesDir by way of subdirNameA.
     */
    val subdirChildFileA: File
        get() = File(subdirDirD, StringResolver.resolve("", ""))

    val subdirChildFileB: File
        get() = File(subdirDirD, StringResolver.resolve("", ""))
}
