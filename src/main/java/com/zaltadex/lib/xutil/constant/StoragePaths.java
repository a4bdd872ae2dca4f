/*
 * Builds storage locations once at class initialization, taking the root, cache, temp and log
 * directories from PathProvider and deriving from the root both a separator-terminated form (root
 * /x becomes /x/) and the data file path.
 */
package com.zaltadex.lib.xutil.constant;

import com.zaltadex.lib.xutil.activity.PathProvider;
import com.welrirel.sgl.StringResolver;

import java.io.File;

/**
 * 资源类：存储路径
 */
@SuppressWarnings("unused")
public final class StoragePaths {

    /**
     * Resolved independently of PathProvider; none of the other paths here use it.
     */
    public static final String fallbackName = StringResolver.resolve("", "");

    /**
     * 根目录
     */
    public static final String rootDir = PathProvider.rootDirectory();

    /**
     * 根目录(带分隔符)
     */
    public static final String rootDirWithSeparator = rootDir + File.separator;

    /**
     * 数据文件路径
     */
    public static final String dataFilePath = rootDirWithSeparator + StringResolver.resolve("", "");

    /**
     * Read from PathProvider only once, so later changes there are not reflected.
     */
    public static final String cacheDir = PathProvider.cacheDirectory();

    public static final String tempDir = PathProvider.tempDirectory();

    public static final String logDir = PathProvider.logDirectory();

}
