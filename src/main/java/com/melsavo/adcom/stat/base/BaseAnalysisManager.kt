/*
 * Keeps a queue of ad statistics lines in a local text file and AdBizInfo records in a Room
 * database, for subclasses that decide when and how to send them. init must run first: it picks
 * the files, counts the lines already cached into logCount, then calls trySendStatInfo.
 * saveStatInfo appends lines, statInfo reads the oldest ones, and removeStatInfo drops them from
 * the front. Every file and database method locks on the BaseAnalysisManager class object, so
 * these calls from all subclass instances run one at a time.
 */
package com.melsavo.adcom.stat.base

import androidx.room.Room
import com.melsavo.adcom.db.AdStatDb
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.hz.sdk.core.AppContextHolder
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.FileHelper
import com.hz.sdk.core.utils.IoUtils
import com.welrirel.sgl.StringResolver
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.LineNumberReader
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * Description: 统计管理类
 */
abstract class BaseAnalysisManager {
    /** 单次读取的最大日志条数  */
    protected var logMaxCount = 50

    /** 最小上报数量  */
    protected var logMinCount = 0

    /** 最小上报间隔（秒）  */
    protected var logSendInterval: Long = 0

    /**
     * Number of lines in the live log file; it stays null until init, so saveStatInfo and
     * removeStatInfo depend on init having run.
     */
    protected var logCount: AtomicInteger? = null
    protected var logCacheFile: File? = null
    protected var logCacheTmpFile: File? = null

    /** 用于计算上报间隔的时间点  */
    @JvmField
    protected var lastSendTime: Long = 0

    protected var currLogCount = 0

    /** 是否正在请求  */
    @JvmField
    protected var sending = false

    /** 上报开关  */
    @JvmField
    protected var sendLimitEnabled = true
    /**
     * Lets init run only once; until then isNeedSend always returns false.
     */
    private var isInit = false
    @JvmField
    protected var adStatDb: AdStatDb
    /**
     * Single-thread executor, so tasks passed to runTask run one at a time in the order they were
     * queued.
     */
    protected var singlePool: ExecutorService
    /**
     * 是否达到发送的条件
     *
     * @return 是否达到发送的条件
     */
    fun isNeedSend(): Boolean {
            if (!isInit) {
                return false
            }
            // If sending is not enabled, the result is false. With it enabled, sending waits only
            // when both the interval has not passed and the count is not above the minimum.
            // Example: with an interval of 30 s, a minimum of 0 and the last send 10 s ago, 0
            // lines gives false and 1 line gives true. A null count counts as being under the
            // minimum.
            if (sendLimitEnabled) {
                if (System.currentTimeMillis() - lastSendTime < logSendInterval * 1000
                    && (logCount == null || logCount!!.get() <= logMinCount)
                ) {
                    return false //未到上报间隔且未超过最小上报数量
                }
                return true
            }
            return false
        }

    /**
     * 保存统计信息到数据库
     *
     * @param adBizInfo 数据库信息
     */
    fun saveDbStatInfo(adBizInfo: List<AdBizInfo>) {
        synchronized(BaseAnalysisManager::class.java) {
            try {
                adStatDb.deleteList(adBizInfo)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                System.gc()
            } catch (e: StackOverflowError) {
                e.printStackTrace()
                System.gc()
            } catch (e: Throwable) {
                DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
            }
        }
    }

    /**
     * 保存统计信息
     *
     * @param log 保存的日志
     */
    fun saveStatInfo(log: String?) {
        // The class object is the lock, so this blocks other subclasses' file and database calls
        // as well as this instance's.
        synchronized(BaseAnalysisManager::class.java) {
            val start = System.currentTimeMillis()
            var fileWriter: FileWriter? = null
            try {
                FileHelper.ensureFile(logCacheTmpFile)
                fileWriter = FileWriter(logCacheTmpFile, true)
                fileWriter.append(log)
                // Each record ends with a newline, so the line count from init and the line-based
                // reads stay in step with logCount.
                fileWriter.append("\n")
                fileWriter.flush()
                fileWriter.close()
                // The counter goes up only after a successful write. A failed write, or a null
                // logCount before init, ends up in the catch blocks, and nothing reaches the
                // caller.
                logCount!!.incrementAndGet()
            } catch (e: OutOfMemoryError) {
                System.gc()
            } catch (e: StackOverflowError) {
                System.gc()
            } catch (e: Exception) {
            } catch (e: Error) {
            } finally {
                IoUtils.closeQuietly(fileWriter)
            }
        }
    }

    /**
     * 移除前几条日志
     *
     * @param removeCount 移除的数量
     */
    fun removeStatInfo(removeCount: Int) {
        synchronized(BaseAnalysisManager::class.java) {
            var reader: BufferedReader? = null
            try {
                FileHelper.ensureFile(logCacheTmpFile)
                FileHelper.ensureFile(logCacheFile)
                reader = BufferedReader(FileReader(logCacheTmpFile))
                val writer = FileWriter(logCacheFile)
                var lineNum = 0
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    lineNum++
                    if (lineNum > removeCount) {
                        writer.append(line)
                        writer.append("\n")
                    }
                }
                writer.flush()
                // Both streams are closed before the delete and rename below so the files are no
                // longer held open when they are swapped.
                IoUtils.closeQuietly(writer)
                IoUtils.closeQuietly(reader)
                logCount!!.set(max(logCount!!.get() - removeCount, 0))
                // Deletes the live file and renames the trimmed scratch copy into its place.
                logCacheTmpFile!!.delete()
                logCacheFile!!.renameTo(logCacheTmpFile)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                System.gc()
            } catch (e: StackOverflowError) {
                e.printStackTrace()
                System.gc()
            } catch (e: Throwable) {
                DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
            } finally {
                IoUtils.closeQuietly(reader)
            }
        }
    }

    /**
     * 添加或修改行为到数据库
     *
     * @param adBizInfo 业务商信息
     */
    fun updateDbStatInfo(adBizInfo: AdBizInfo) {
        synchronized(BaseAnalysisManager::class.java) {
            try {
                adStatDb.put(adBizInfo)
            } catch (e: OutOfMemoryError) {
                System.gc()
            } catch (e: StackOverflowError) {
                System.gc()
            } catch (e: Exception) {
            } catch (e: Error) {
            }
        }
    }

    /**
     * 从数据库移除统计信息
     *
     * @param adBizInfoList 要删除的数据
     */
    fun removeDbStatInfo(adBizInfoList: List<AdBizInfo>) {
        synchronized(BaseAnalysisManager::class.java) {
            // Unlike the other database methods, this has no catch, so database exceptions reach
            // the caller.
            adStatDb.deleteList(adBizInfoList);
        }
    }

    /**
     * 获取统计信息
     *
     * @return 缓存文件中最多 logMaxCount 条日志
     */
    val statInfo: List<String>
        get() {
            synchronized(BaseAnalysisManager::class.java) {
                var reader: BufferedReader? = null
                val statInfo: MutableList<String> = ArrayList()
                try {
                    // Reads from the start of the live file and stops at logMaxCount lines or end
                    // of file, so these are the oldest lines, the same ones removeStatInfo(n)
                    // drops. If the file is missing or unreadable, the list is empty or partial.
                    reader = BufferedReader(FileReader(logCacheTmpFile))
                    var line: String
                    for (i in 0 until logMaxCount) {
                        line = reader.readLine()
                            ?: break
                        statInfo.add(line)
                    }
                    IoUtils.closeQuietly(reader)
                } catch (e: Throwable) {
                    DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
                }
                return statInfo
            }
        }

    /**
     * 获取数据库中的统计信息
     *
     * @return 数据库中的所有行为
     */
    fun getDbStatInfo(): List<AdBizInfo> {
            synchronized(BaseAnalysisManager::class.java) {
                return adStatDb.queryAll()
            }
        }

    /** 获取本地缓存位置  */
    protected abstract val cacheFile: File?

    /** 获取临时缓存位置  */
    protected abstract val cacheTmpFile: File?

    /** 获取统计类型  */
    protected abstract val statType: Int

    /**
     * Description: 执行单线程任务
     *
     * @param worker 执行的任务
     */
    fun runTask(worker: Runnable?) {
        singlePool.execute(worker)
    }

    /** 尝试发送统计信息  */
    abstract fun trySendStatInfo()

    /** 初始化资源  */
    fun init() {
        if (isInit) {
            return
        }
        isInit = true
        // The file from cacheFile becomes the live log that saveStatInfo, statInfo and the line
        // count use. The file from cacheTmpFile becomes the scratch copy that removeStatInfo
        // writes into.
        logCacheTmpFile = cacheFile
        logCacheFile = cacheTmpFile
        FileHelper.ensureFile(logCacheTmpFile)
        var reader: LineNumberReader? = null
        try {
            reader = LineNumberReader(FileReader(logCacheTmpFile))
            // Skipping to the end makes the reader count every line terminator, so lineNumber is
            // the number of records. For example, "a\nb\n" gives 2.
            reader.skip(Long.MAX_VALUE)
            if (logCount == null) {
                logCount = AtomicInteger(reader.lineNumber)
            }
            reader.close()
            DebugLogger.logDebugMessage(StringResolver.resolve("", "") + logCount!!.get())
        } catch (e: Throwable) {
            DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
        } finally {
            IoUtils.closeQuietly(reader)
        }
        // If reading failed, counting starts from zero so later calls on logCount do not hit null.
        if (logCount == null) {
            logCount = AtomicInteger(0)
        }
        trySendStatInfo()
    }

    constructor() {
        // Each instance gets its own worker thread and its own Room database object.
        singlePool = Executors.newSingleThreadExecutor()
        adStatDb = Room.databaseBuilder(
            AppContextHolder.getContext(),
            AdStatDb::class.java, StringResolver.resolve("", "")
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(AdStatDb.MIGRATION_1_2)
            .addMigrations(AdStatDb.MIGRATION_2_3)
            .addMigrations(AdStatDb.MIGRATION_2_3_ALT)
            .addMigrations(AdStatDb.MIGRATION_3_4)
            .addMigrations(AdStatDb.MIGRATION_4_5)
            .build()
    }
}
