package com.hz.lib.xutil.constants;

import com.hz.lib.xutil.storage.StorageEnvironment;

import java.io.File;

/**
 * 存储目录
 */
public final class StoragePaths {

    /**
     * Android数据存储根目录
     */
    public static final String rootDir = StorageEnvironment.getRootDirPath();

    /**
     * 在{@link #rootDir}基础上，增加了目录分隔符
     */
    public static final String rootDirSeparated = rootDir + File.separator;

    /**
     * 额外数据存储根目录
     */
    public static final String androidDir = rootDirSeparated + "Android";

    /**
     * 缓存目录
     */
    public static final String cacheDir = StorageEnvironment.getCacheDirPath();

    /**
     * 文件存储目录
     */
    public static final String filesDir = StorageEnvironment.getFilesDirPath();

    /**
     * 下载目录
     */
    public static final String downloadDir = StorageEnvironment.getDownloadDirPath();

    /**
     * FileProvider授权中间段
     */
    public static final String providerAuthoritySuffix = ".hz.provider";
}
