/*
 * Static helpers for building paths, writing files, resolving URIs to filesystem paths and
 * checking the cache. Both write methods call ensureParentDir before opening a stream, so missing
 * directories are created first. getPathFromUri branches on the URI scheme and the document
 * authority, and reaches a single decrypted column through getDataColumn or a direct query.
 * pathExists and fileExists check for a plain file first, and only then try opening the path as a
 * content URI, which works from API 29 on.
 */
package com.app.framework.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.framework.BaseApp;
import com.app.framework.StringDecryptor;
import com.hz.sdk.core.utils.PreferenceStore;
import sj.mblog.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class ContentUriFileUtils {
    /**
     * Decrypted once at class load and matched case-insensitively by containsIgnoreCase.
     */
    private static final String[] KNOWN_VALUES={StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")};

    /**
     * Empty or null text returns before any directory or file is created; the writer is closed in
     * finally, and an IOException still propagates.
     */
    public static void writeStringToFile(String filePath, String str, boolean append) throws IOException {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        FileWriter fw=null;
        try {
            // The result is ignored; a path without a separator creates nothing, and FileWriter
            // opens it as given.
            ensureParentDir(filePath);
            fw=new FileWriter(filePath, append);
            fw.write(str);
        } finally {
            if (fw != null) {
                fw.close();
            }
        }
    }

    /**
     * Returns the text after the last occurrence of a decrypted delimiter, but only when that
     * occurrence comes after the last File.separator; otherwise it returns "". Null or empty input
     * is returned unchanged.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int dotIdx=path.lastIndexOf(StringDecryptor.decrypt("",""));
        int sagIdx=path.lastIndexOf(File.separator);
        if (dotIdx == -1) {
            return "";
        } else if (sagIdx < dotIdx) {
            return path.substring(dotIdx + 1);
        } else {
            return "";
        }
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return StringDecryptor.decrypt("","").equals(uri.getAuthority());
    }

    // On API 29+ the path may be a content URI that can only be opened through the resolver
    private static boolean isContentUriReadable(String path) {
        // Only whether the open succeeds matters, so the descriptor is closed at once; a close
        // failure is ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            AssetFileDescriptor inputPFD;
            try {
                inputPFD = BaseApp.getAppInstance().getContentResolver().openAssetFileDescriptor(Uri.parse(path), StringDecryptor.decrypt("", ""));
            } catch (FileNotFoundException e) {
                return false;
            }
            if (inputPFD == null) {
                return false;
            }
            try {
                inputPFD.close();
            } catch (IOException e2) {
            }
            return true;
        }
        return false;
    }

    /**
     * Example: "/sdcard/a/b.txt" gives "/sdcard/a"; "/x" gives "" because the separator is at
     * index 0, and a path with no separator also gives "".
     */
    public static String getParentPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int sagIdx=path.lastIndexOf(File.separator);
        if (sagIdx == -1) {
            return "";
        }
        return path.substring(0, sagIdx);
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecryptor.decrypt("","").equals(uri.getAuthority());
    }

    /**
     * Reads the single projected column from the first row only, returning null when there is no
     * cursor or no row; getColumnIndexOrThrow throws IllegalArgumentException if the column is
     * absent, and the cursor is closed in finally.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        int index;
        StringDecryptor.decrypt("", "");
        Cursor cursor=null;
        String[] projection={StringDecryptor.decrypt("", "")};
        try {
            cursor=context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                index=cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("", ""));
                String string=cursor.getString(index);
                return string;
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Takes ownership of inputStream and closes it in the inner finally even if closing the output
     * throws; it copies 1024-byte chunks until read returns -1.
     */
    public static void writeStreamToFile(File file, InputStream inputStream, boolean append) throws IOException {
        OutputStream out=null;
        try {
            ensureParentDir(file.getAbsolutePath());
            out=new FileOutputStream(file, append);
            byte[] buffer=new byte[1024];
            while (true) {
                int n=inputStream.read(buffer);
                if (n == -1) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                inputStream.close();
            }
        }
    }

    @Nullable
    public static String getPathFromUri(Context context, Uri mUri) {
        String path=null;
        // For the first decrypted scheme, the URI's own path is the answer, or null if that path
        // is empty.
        if (StringDecryptor.decrypt("", "").equals(mUri.getScheme())) {
            if (TextUtils.isEmpty(mUri.getPath())) {
                return null;
            }
            return mUri.getPath();
        } else if (StringDecryptor.decrypt("", "").equals(mUri.getScheme())) {
            String[] divide;
            String type;
            if (isExternalStorageDocument(mUri)) {
                // The document id is split on a decrypted delimiter into a type and a rest; an id
                // without the delimiter makes divide[1] throw ArrayIndexOutOfBoundsException, and
                // a non-matching type leaves path null.
                divide = DocumentsContract.getDocumentId(mUri).split(StringDecryptor.decrypt("", ""));
                type=divide[0];
                if (StringDecryptor.decrypt("", "").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecryptor.decrypt("", "") + divide[1];
                }
            } else if (isDownloadsDocument(mUri)) {
                // The id must parse as a long before it is appended to a decrypted base URI; a
                // non-numeric id returns null.
                String id=DocumentsContract.getDocumentId(mUri);
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecryptor.decrypt("", "")), Long.parseLong(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(mUri)) {
                divide = DocumentsContract.getDocumentId(mUri).split(StringDecryptor.decrypt("", ""));
                type=divide[0];
                Uri contentUri=null;
                // The type selects the images, video or audio external content URI; any other type
                // returns null.
                if (StringDecryptor.decrypt("", "").equals(type)) {
                    contentUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecryptor.decrypt("", "").equals(type)) {
                    contentUri=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecryptor.decrypt("", "").equals(type)) {
                    contentUri=MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                StringDecryptor.decrypt("", "");
                String[] selectionArgs={divide[1]};
                return getDataColumn(context, contentUri, StringDecryptor.decrypt("", ""), selectionArgs);
            } else {
                // Generic fallback: the column is read only if the cursor reports it, because
                // getColumnIndex returns -1 when it is absent.
                Cursor cursor=context.getContentResolver().query(mUri, new String[]{StringDecryptor.decrypt("", "")}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex=cursor.getColumnIndex(StringDecryptor.decrypt("", ""));
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecryptor.decrypt("", "").equals(uri.getAuthority());
    }

    public static boolean containsIgnoreCase(@NonNull String str) {
        for (String value : KNOWN_VALUES) {
            if (str.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty input gives false; an existing plain file gives true without using the
     * resolver; otherwise the path is tried as a content URI.
     */
    public static boolean pathExists(String path) {
        File file=toFile(path);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        return isContentUriReadable(path);
    }

    public static File toFile(String pathOrUrl) {
        if (TextUtils.isEmpty(pathOrUrl)) {
            return null;
        }
        return new File(pathOrUrl);
    }

    /**
     * Returns true if the parent already is a directory and false if there is no parent part;
     * otherwise it returns mkdirs, which is false when creation fails or a regular file sits at
     * that path.
     */
    public static boolean ensureParentDir(String filePath) {
        String parentPath=getParentPath(filePath);
        if (TextUtils.isEmpty(parentPath)) {
            return false;
        }
        File file=new File(parentPath);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * A missing file falls back to pathExists on its absolute path, which repeats the existence
     * check before trying the resolver.
     */
    public static boolean fileExists(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        return pathExists(file.getAbsolutePath());
    }

    /**
     * 检测 cache 子目录下文件的可写性，存在不可写文件时记录标记并返回 true
     */
    public static boolean checkCacheWritable(Context context) {
        String dataDir=context.getCacheDir().getPath();
        // listFiles returns null when the subdirectory is missing or is not a directory; that case
        // and an empty listing both return false.
        File[] checkFile=new File(dataDir + StringDecryptor.decrypt("", "")).listFiles();
        if (checkFile == null || checkFile.length == 0) {
            LogHelper.logMessage(StringDecryptor.decrypt("", ""));
            return false;
        } else {
            for (File file : checkFile) {
                // The first unwritable entry stores a persistent true flag under a decrypted key
                // and ends the scan.
                if (!file.canWrite()) {
                    LogHelper.logMessage(StringDecryptor.decrypt("", ""));
                    PreferenceStore.getDefault().putBoolean(StringDecryptor.decrypt("", ""), true);
                    return true;
                }
            }
            LogHelper.logMessage(StringDecryptor.decrypt("", ""));
            return false;
        }
    }

    /**
     * Lines are joined without their terminators; on IOException, whatever was read so far,
     * possibly empty, is returned.
     */
    @Nullable
    public String readAssetFile(Context context, String fileName) {
        StringBuilder builder=new StringBuilder();
        try {
            AssetManager assets=context.getAssets();
            BufferedReader reader=new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                String line=reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
