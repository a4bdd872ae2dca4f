/*
 * Saves bitmaps to shared storage, turns content and document URIs into readable file paths, loads
 * bitmaps from assets or files, and builds rounded GradientDrawable backgrounds. Saving either
 * writes a file under external storage and broadcasts its URI, or inserts a MediaStore row and
 * streams the compressed image into it; which route is taken depends on the device SDK, the app's
 * target SDK and, in one method, the device brand. Path resolution branches on API level first and
 * then on URI authority or scheme, and may copy the content into the app's files or cache
 * directory. Every method is static and no state is shared between calls.
 */
package com.welrirel.sgl.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zaltadex.lib.xutil.AppContext;
import com.hz.sdk.core.utils.ConvertUtils;
import com.welrirel.sgl.StringResolver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stateless holder of static helpers; each method takes the Context it needs from its caller.
 */
public class ImageFileUtils {

    /**
     * 保存bitmap
     *
     * @param bmp 图片内容
     * @return 保存的图片路径或文件名，空表示保存失败
     */
    public static String saveBitmapToStorage(Context context, Bitmap bmp) {
        // A null bitmap yields the same empty-string failure result as an IOException during
        // writing.
        if (bmp == null) {
            return "";
        }
        // 首先保存图片
        int targetSdkVersion = AppContext.getContext().getApplicationContext().getApplicationInfo().targetSdkVersion;
        // The name is the current time in milliseconds plus a resolved suffix, so saves made in
        // different milliseconds get different names.
        String fileName = System.currentTimeMillis() + StringResolver.resolve("", "");

        String brand = Build.BRAND;
        // A null or empty brand becomes "" and any other brand is upper-cased before the
        // comparison below.
        brand = TextUtils.isEmpty(brand) ? "" : brand.toUpperCase();
        // The direct-file route is used when the brand matches the resolved name, or when either
        // the app's target SDK or the device SDK is below Q (29); only when both are at least 29
        // and the brand differs does the image go through MediaStore. For example, target SDK 28
        // on an Android 10 device writes a file.
        if (StringResolver.resolve("", "").equals(brand) || targetSdkVersion < Build.VERSION_CODES.Q || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File appDir = new File(Environment.getExternalStorageDirectory(), StringResolver.resolve("", ""));
            if (!appDir.exists()) {
                // mkdir creates only the last directory level and its result is unchecked; if the
                // directory is missing the stream below throws FileNotFoundException, which the
                // IOException handler catches.
                appDir.mkdir();
            }
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality argument has no effect on the output.
                boolean isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                if (isSuccess) {
                    // 保存图片后，发送广播更新数据
                    context.sendBroadcast(new Intent(StringResolver.resolve("", ""),
                            Uri.fromFile(new File(file.getPath()))));
                }
                // The absolute path is returned even when compress reports false; only an
                // IOException produces the empty string.
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                StringResolver.resolve("", "");
                String errorMessage = "" + e;
                return "";
            }
        } else {
            // This route returns the bare file name rather than a path, and the resolved subPath
            // decides the format inside insertImageToMediaStore.
            boolean isOk = insertImageToMediaStore(context, fileName, bmp, StringResolver.resolve("", ""));
            if (!isOk) {
                fileName = "";
            }
            return fileName;
        }
    }


    /**
     * 图片 URI 转换为文件路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        /**
         * 4.4以下的，直接读取
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat (19) only the scheme-based lookup is tried.
            return resolveSchemePath(context, uri);
        }

        // Document URIs on API 19 to 28 are dispatched by their authority to one of three
        // branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a resolved separator, and split[1] assumes the
                // separator is present; a type at index 0 is followed by the remaining path at
                // index 1.
                String[] split = docId.split(StringResolver.resolve("", ""));
                String type = split[0];
                // Only a matching type returns the external storage root joined with the rest of
                // the id; any other type falls through to the later checks.
                if (StringResolver.resolve("", "").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringResolver.resolve("", "") + split[1];
                }

                // 此处没有返回而是继续走下面的方法获取
            }
            else if (isNumericIdDocument(uri)) {
                String idString = DocumentsContract.getDocumentId(uri);

                // The document id must be numeric: Long.valueOf throws NumberFormatException
                // otherwise, and nothing here catches it.
                Uri contentUri =
                        ContentUris.withAppendedId(Uri.parse(StringResolver.resolve("", "")), Long.valueOf(idString));

                return queryColumnValue(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringResolver.resolve("", ""));

                String type = split[0];

                // contentUri stays null when the type matches none of the three media kinds.
                Uri contentUri = null;
                if (StringResolver.resolve("", "").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringResolver.resolve("", "").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringResolver.resolve("", "").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = StringResolver.resolve("", "");
                // The part after the separator is the single argument bound into the resolved
                // selection.
                String[] selectionArgs = new String[]{split[1]};

                return queryColumnValue(context, contentUri, selection, selectionArgs);
            }
        }

        // On API 29 and up every URI not handled above is resolved by copying it into the external
        // cache, so the caller gets the copy's path rather than the original's.
        if (Build.VERSION.SDK_INT >= 29) {
            //需要针对10.0做处理
            return copyContentToCache(context, uri);
        }

        // The code from here on runs only on API 19 to 28, for non-document URIs or for
        // external-storage documents whose type did not match.
        if (StringResolver.resolve("", "").equalsIgnoreCase(uri.getScheme())) {
            if (isLastSegmentPathUri(uri)) {
                // For this authority the last path segment is itself taken as the file path.
                return uri.getLastPathSegment();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Nougat (24) the content may be copied into the app's files directory
                    // instead of being queried.
                    return copyUriToFilesDir(context, uri);
                } else {
                    /**
                     * 7.0以前的常规逻辑处理
                     */
                    return queryColumnValue(context, uri, null, null);
                }

            }

        } else if (StringResolver.resolve("", "").equalsIgnoreCase(uri.getScheme())) {
            // For the other accepted scheme the URI path is the file path.
            return uri.getPath();
        }

        // Any other scheme gives null.
        return null;
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringResolver.resolve("", "").equals(uri.getAuthority());
    }

    /**
     * The scheme lookup is tried first; only when it yields nothing is the content copied into the
     * files directory under the URI's last path segment.
     */
    private static String copyUriToFilesDir(Context context, Uri uri) {
        String fileName = resolveSchemePath(context, uri);
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        fileName = null;
        File file = context.getApplicationContext().getFilesDir();
        final String pathFileName = getPathFileName(uri);
        if (!TextUtils.isEmpty(pathFileName)) {
            File tempFile = new File(file + File.separator + pathFileName);
            // copyUriToFile returns nothing, so the path below is returned without knowing how the
            // copy went.
            copyUriToFile(context, uri, tempFile);
            fileName = tempFile.getAbsolutePath();
        }
        return fileName;
    }

    private static String getPathFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String path = uri.getPath();
        // Takes the text after the final slash: path "/a/b/c.jpg" gives "c.jpg", and a path with
        // no slash gives null.
        final int index = path.lastIndexOf('/');
        if (index != -1) {
            fileName = path.substring(index + 1);
        }
        return fileName;
    }

    private static void copyUriToFile(Context context, Uri uri, File tempFile) {
        try {
            // Exceptions are printed and swallowed, and a null stream means no file is created.
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is != null) {
                OutputStream ops = new FileOutputStream(tempFile);
                copyStream(is, ops);
                is.close();
                ops.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap loadAssetBitmap(Context context, String url) {

        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            // The asset path is a resolved prefix followed by url. The result is null on an
            // IOException or when the data cannot be decoded.
            InputStream is = am.open(StringResolver.resolve("", "") + url);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 以jpeg格式插入到媒体库
     *
     * @param displayName 图片名称
     * @param bmp   图片内容
     * @return 插入到MediaStore是否成功
     */
    public static boolean saveBitmapScoped(Context context, String displayName, Bitmap bmp) {
        // An empty subPath selects the JPEG branch at quality 90 in insertImageToMediaStore.
        return insertImageToMediaStore(context, displayName, bmp, "");
    }

    /**
     * 存储图片到媒体库，需要权限
     * subPath 为空时保存为jpeg，否则保存为png
     *
     * @return 插入到MediaStore是否成功
     */
    public static boolean insertImageToMediaStore(Context context, String fileName, Bitmap bmp, String subPath) {
        boolean isOK = false;
        try {
            ContentValues values = new ContentValues();
            // Rows are keyed by resolved column names, with fileName stored under the first.
            values.put(StringResolver.resolve("", ""), fileName);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q the row gets a resolved relative location; older versions store the
                // public Pictures directory path instead.
                values.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            } else {
                values.put(StringResolver.resolve("", ""), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            // subPath is only tested for emptiness; its text is never stored in the row.
            if (TextUtils.isEmpty(subPath)) {
                values.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            } else {
                values.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            }
            // insert creates the MediaStore row, and the returned URI is then opened for writing
            // the compressed bytes.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream os = context.getContentResolver().openOutputStream(uri);
                if (os != null) {
                    if (TextUtils.isEmpty(subPath)) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    } else {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                    os.flush();
                    os.close();
                }
            }
            // Any exception in the try block skips this line, is silently discarded, and leaves
            // the result false.
            isOK = true;
        } catch (Exception e) {
        }
        return isOK;
    }

    /**
     * 保存bitmap
     *
     * @param bmp 图片内容
     * @return 保存的图片路径，空表示保存失败
     */
    public static String saveBitmapToFile(Context context, Bitmap bmp) {
        // Unlike saveBitmapToStorage, this always writes a PNG file under external storage, with
        // no SDK or brand check.
        if (bmp == null) {
            return "";
        }
        // 首先保存图片
        String fileName = System.currentTimeMillis() + StringResolver.resolve("", "");
        File appDir = new File(Environment.getExternalStorageDirectory(), StringResolver.resolve("", ""));
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            if (isSuccess) {
                // 保存图片后，发送广播更新数据
                context.sendBroadcast(new Intent(StringResolver.resolve("", ""),
                        Uri.fromFile(new File(file.getPath()))));
            }
            // As above, the path is returned regardless of compress's result; the empty string at
            // the end means an IOException.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

	/*
    	 * 保存图片到媒体库
    	 * 兼容29版本
    	 * */
    public static boolean saveBitmapAsJpeg(Context context, Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        // 首先保存图片
        int targetSdkVersion = AppContext.getContext().getApplicationContext().getApplicationInfo().targetSdkVersion;
        String fileName = System.currentTimeMillis() + StringResolver.resolve("", "");
        // Scoped saving needs both the target SDK and the device SDK to be at least Q; no brand
        // check is made here.
        if (targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapScoped(context, fileName, bmp);
        } else {
            File appDir = new File(Environment.getExternalStorageDirectory(), StringResolver.resolve("", ""));
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // JPEG at quality 100 gives the largest, least-compressed lossy output.
                boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                if (isSuccess) {
                    // 保存图片后，发送广播更新数据
                    try {
                        // insertImage also copies the written file into MediaStore; its
                        // FileNotFoundException is caught separately, so the broadcast below is
                        // still sent.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.sendBroadcast(new Intent(StringResolver.resolve("", ""),
                            Uri.fromFile(new File(file.getPath()))));
                }

                // Returns compress's own result, so a failed encode gives false even though the
                // file was created.
                return isSuccess;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True for null, empty, or all-whitespace input by Character.isWhitespace; " \t" gives true
     * and " a" gives false.
     */
    private static boolean isBlank(String s) {
        if (s == null) return true;
        final int len = s.length();
        for (int i = 0; i < len; i++)
            if (!Character.isWhitespace(s.charAt(i)))
                return false;
        return true;
    }

    public static Bitmap decodeBitmapFile(String path) {
        if (isBlank(path)) {
            return null;
        }
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 通过uri 查询字符串，查询失败时返回输入流的字符串表示
     *
     * @param uri uri
     * @return 查询结果
     */
    public static String getStringFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            final String[] projection = {StringResolver.resolve("", "")};
            // A null cursor, a missing column or an empty result all throw inside the try and send
            // control to the fallback.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(StringResolver.resolve("", ""));
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            try {
                return String.valueOf(context.getContentResolver().openInputStream(uri));
            } catch (Exception e1) {
                e1.printStackTrace();
                return null;
            }
        } finally {
            // The cursor is closed on both the success and the fallback path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * @param in
     * @param out
     * @return 复制的字节数
     */
    private static int copyStream(InputStream in, OutputStream out) {
        // Copies in 2048-byte chunks through buffered wrappers on both streams.
        int nRead = 2048;
        int nTotalRead = 0;
        byte[] buffer = new byte[nRead];
        BufferedInputStream bufIn = new BufferedInputStream(in,
                nRead);
        BufferedOutputStream bufOut = new BufferedOutputStream(out,
                nRead);
        try {
            int bytesRead = 0;
            while ((bytesRead = bufIn.read(buffer, 0, nRead)) != -1) {
                bufOut.write(buffer, 0, bytesRead);
                // The total counts only bytes written before any failure, because read and write
                // errors are swallowed.
                nTotalRead += bytesRead;
            }
            bufOut.flush();
        } catch (Exception e) {
        } finally {
            try {
                // Both streams are closed here, so callers' later close calls act on
                // already-closed streams.
                bufOut.close();
                bufIn.close();
            } catch (Exception e) {
            }
        }
        return nTotalRead;
    }

    private static String queryFirstColumnString(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }

        // Two resolved columns are projected, but only the first is read.
        final String[] projection = {StringResolver.resolve("", ""), StringResolver.resolve("", "")};
        final Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // With an empty cursor moveToFirst fails, getString then throws, and "" is returned; a
            // null cursor also gives "".
            cursor.moveToFirst();
            try {
                final int nameIndex = cursor.getColumnIndex(projection[0]);
                return cursor.getString(nameIndex);
            } catch (Exception e) {
                return "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Each of these predicates compares the URI authority with one resolved name, and a null
     * authority gives false.
     */
    private static boolean isNumericIdDocument(Uri uri) {
        return StringResolver.resolve("", "").equals(uri.getAuthority());
    }

    private static boolean isLastSegmentPathUri(Uri uri) {
        return StringResolver.resolve("", "").equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return StringResolver.resolve("", "").equals(uri.getAuthority());
    }

    private static String resolveSchemePath(Context context, Uri uri) {
        String resultPath = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI with no scheme is treated as a plain file path.
        if (scheme == null)
            resultPath = uri.getPath();
        else if (StringResolver.resolve("", "").equals(scheme)) {
            resultPath = uri.getPath();
        } else if (StringResolver.resolve("", "").equals(scheme)) {
            // For the query scheme a single resolved column is read from the first row; a missing
            // column, no rows or a null cursor leave the result null.
            String[] proj = {StringResolver.resolve("", "")};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(StringResolver.resolve("", ""));
                    if (columnIndex > -1) {
                        resultPath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }

        }
        return resultPath;
    }

    private static String copyContentToCache(Context context, Uri uri) {
        File cacheFile = null;
        // A URI with the file scheme maps directly to its path and no copy is made.
        if (uri.getScheme().equals(StringResolver.resolve("", ""))) {
            cacheFile = new File(uri.getPath());
        } else if (uri.getScheme().equals(StringResolver.resolve("", ""))) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(StringResolver.resolve("", "")));
                try {
                    InputStream in = contentResolver.openInputStream(uri);
                    // Each call copies into its own subdirectory of the external cache, named with
                    // the current time in milliseconds.
                    String cacheDir = context.getExternalCacheDir().getAbsolutePath() + StringResolver.resolve("", "") + System.currentTimeMillis();
                    File fileDir = new File(cacheDir);
                    if (!fileDir.exists()) {
                        fileDir.mkdir();
                    }
                    // getName keeps only the final part of the display name, so "a/b.png" becomes
                    // "b.png" and the copy stays inside the new directory.
                    File tempFile = new File(fileDir.getPath(), new File(displayName).getName());
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    // The copy uses android.os.FileUtils, which exists only from Q; this method is
                    // only reached from the API 29 branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileUtils.copy(in, fos);
                    }
                    // 复制完成后即使关闭失败也返回该文件
                    cacheFile = tempFile;
                    fos.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return cacheFile == null ? null : cacheFile.getAbsolutePath();
    }

    private static String queryColumnValue(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = StringResolver.resolve("", "");
        final String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // A null cursor or a result with no rows gives null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, and
            // that exception reaches the caller after the cursor is closed.
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    //转化为四角圆角的drawable
    public static GradientDrawable createRoundedDrawable(Context context, String indicatorGray, int dp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);     //设置矩形
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example a name it does not know.
        drawable.setColor(Color.parseColor(indicatorGray));    //设置背景颜色
        drawable.setCornerRadius(ConvertUtils.dpToPx(context, dp));
        return drawable;
    }


    public static GradientDrawable createBottomRoundedDrawable(Context context, String indicatorGray, int dp) {
        float radius = ConvertUtils.dpToPx(context, dp);         //dp转px
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);     //设置矩形
        drawable.setColor(Color.parseColor(indicatorGray));    //设置背景颜色
        //top_left, top_right, bottom_right, bottom_left
        drawable.setCornerRadii(new float[]{0, 0, 0, 0,
                radius, radius, radius, radius});

        return drawable;
    }
}
