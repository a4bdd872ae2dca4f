/*
 * Offers static logging entry points gated by a switch that is read again on every call: the
 * string resource log_show must equal a resolved constant. The level-specific methods only
 * evaluate that switch, and the default-tag variants forward to them with logTag. logTimestamped
 * is the only method here that adds to logBuffer: when enabled, it puts a formatted time before
 * tag and message, and the buffer is discarded once it grows past 10000 entries. logJson
 * pretty-prints JSON objects or arrays and splits the text into lines between a start marker and
 * an end marker. logBuffer and debugFlagFile are static state shared by all callers.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调试日志工具类
 */
public class DebugLogger {

    /**
     * Created on first use in isDebugFileExists and reused after that.
     */
    private static File debugFlagFile;

    private static String logTag = com.welrirel.sgl.StringResolver.resolve("", "");

    /**
     * Public and mutable, and accessed without a lock by appendToBuffer, clearLogBuffer and any
     * outside caller.
     */
    public static ArrayList<String> logBuffer = new ArrayList<>();

    /**
     * Used as the split delimiter in logJson, where String.split reads it as a regular expression.
     */
    public static final String lineSeparator = System.getProperty(com.welrirel.sgl.StringResolver.resolve("", ""));

    /**
     * 错误日志入口（仅检查日志开关，不输出）
     */
    public static void logErrorDetail(String tag, String message, Throwable throwable) {
        isLogEnabled();
    }

    /**
     * 信息日志入口（仅检查日志开关，不输出）
     */
    public static void logInfo(String tag, String message) {
        isLogEnabled();
    }

    /**
     * 记录带时间戳的日志
     */
    public static void logTimestamped(String tag, String message) {
        // A new SimpleDateFormat on each call means no formatter state is shared between threads.
        if (isLogEnabled()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(com.welrirel.sgl.StringResolver.resolve("", ""));
            String timestamp = dateFormat.format(new Date());
            // Builds timestamp, tag, a resolved separator and the message in that order; the empty
            // literal adds nothing.
            appendToBuffer(timestamp + "" + tag + com.welrirel.sgl.StringResolver.resolve("", "") + message);
        }
    }

    /**
     * 警告日志入口（仅检查日志开关，不输出）
     */
    public static void logWarnDetail(String tag, String message, Throwable throwable) {
        isLogEnabled();
    }

    /**
     * 调试日志入口（仅检查日志开关，不输出）
     */
    public static void logDebugDetail(String tag, String message, Throwable throwable) {
        isLogEnabled();
    }

    /**
     * 详细日志入口（仅检查日志开关，不输出）
     */
    public static void logVerboseDetail(String tag, String message, Throwable throwable) {
        isLogEnabled();
    }

    /**
     * 以默认标签调用 logVerbose
     */
    public static void logVerboseMessage(String message) {
        // Forwards with the shared default tag; the other one-argument wrappers below work the
        // same way.
        logVerbose(logTag, message);
    }

    /**
     * 清空日志缓冲区
     */
    public static void clearLogBuffer() {
        logBuffer.clear();
    }

    /**
     * 以默认标签调用 logWarnDetail
     */
    public static void logWarnThrowable(String message, Throwable throwable) {
        logWarnDetail(logTag, message, throwable);
    }

    /**
     * 以默认标签调用 logInfo
     */
    public static void logInfoMessage(String message) {
        logInfo(logTag, message);
    }

    /**
     * WTF日志入口（仅检查日志开关，不输出）
     */
    public static void logWtfDetail(String tag, String message, Throwable throwable) {
        isLogEnabled();
    }

    /**
     * 格式化JSON并按行拆分（不输出）
     */
    public static synchronized void logJson(String jsonString, String tag) {
        // The JSON is only parsed and split when the switch is on.
        if (isLogEnabled()) {
            String formattedJson;
            String jsonTag = com.welrirel.sgl.StringResolver.resolve("", "");

            try {
                // The type is chosen by the leading prefix: one prefix means an object and the
                // other an array, and any other text is kept as it is.
                if (jsonString.startsWith(com.welrirel.sgl.StringResolver.resolve("", ""))) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // toString(4) indents each nesting level by 4 spaces.
                    formattedJson = jsonObject.toString(4);
                } else if (jsonString.startsWith(com.welrirel.sgl.StringResolver.resolve("", ""))) {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    formattedJson = jsonArray.toString(4);
                } else {
                    formattedJson = jsonString;
                }
            } catch (JSONException e) {
                // Malformed JSON is kept as the raw input rather than dropped.
                formattedJson = jsonString;
            }

            // A start marker goes before the lines and a matching end marker goes after them.
            writeSectionMarker(jsonTag, true);
            // The tag is placed before the JSON, so it becomes the first line after the split.
            String[] lines = (tag + lineSeparator + formattedJson).split(lineSeparator);
            for (String line : lines) {
                String logLine = com.welrirel.sgl.StringResolver.resolve("", "") + line;
            }
            writeSectionMarker(jsonTag, false);
        }
    }

    /**
     * 取得开始或结束的分段标记（不输出）
     */
    private static synchronized void writeSectionMarker(String tag, boolean isStart) {
        // Picks one of two resolved strings by isStart; the tag parameter is not read.
        String marker;
        if (isStart) {
            marker = com.welrirel.sgl.StringResolver.resolve("", "");
        } else {
            marker = com.welrirel.sgl.StringResolver.resolve("", "");
        }
    }

    /**
     * 以默认标签调用 logErrorDetail
     */
    public static void logErrorThrowable(String message, Throwable throwable) {
        logErrorDetail(logTag, message, throwable);
    }

    /**
     * 以默认标签调用 logError
     */
    public static void logErrorMessage(String message) {
        logError(logTag, message);
    }

    /**
     * 判断日志是否启用
     */
    private static boolean isLogEnabled() {
        // This default remains if getting the context or reading the resource throws.
        String showLog = com.welrirel.sgl.StringResolver.resolve("", "");
        try {
            Context context = AppContextHolder.getContext();
            showLog = context.getString(R.string.log_show);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Enabled only when the resource text equals the resolved constant; TextUtils.equals also
        // accepts null on either side.
        return TextUtils.equals(com.welrirel.sgl.StringResolver.resolve("", ""), showLog);
    }

    /**
     * 以默认标签调用 logWarn
     */
    public static void logWarnMessage(String message) {
        logWarn(logTag, message);
    }

    /**
     * 以默认标签调用 logWarn (the one-argument form callers use)
     */
    public static void logWarn(String message) {
        // Calls logWarnMessage, which calls the two-argument logWarn with logTag; Java picks the
        // overload by argument count.
        logWarnMessage(message);
    }

    /**
     * 以默认标签调用 logDebug (the one-argument form callers use)
     */
    public static void logDebug(String message) {
        // Calls logDebugMessage, which calls the two-argument logDebug with logTag.
        logDebugMessage(message);
    }

    /**
     * 警告日志入口（仅检查日志开关，不输出）
     */
    public static void logWarn(String tag, String message) {
        isLogEnabled();
    }

    /**
     * 调试日志入口（仅检查日志开关，不输出）
     */
    public static void logDebug(String tag, String message) {
        isLogEnabled();
    }

    /**
     * 详细日志入口（仅检查日志开关，不输出）
     */
    public static void logVerbose(String tag, String message) {
        isLogEnabled();
    }

    /**
     * 错误日志入口（仅检查日志开关，不输出）
     */
    public static void logError(String tag, String message) {
        isLogEnabled();
    }

    /**
     * 判断外部存储中的调试标记文件是否存在
     */
    private static boolean isDebugFileExists() {
        // Builds the File once under the external storage root, but exists() still checks the disk
        // on every call.
        if (debugFlagFile == null) {
            File externalDir = Environment.getExternalStorageDirectory();
            debugFlagFile = new File(externalDir, com.welrirel.sgl.StringResolver.resolve("", ""));
        }
        return debugFlagFile.exists();
    }

    /**
     * 将日志添加到缓冲区
     */
    private static void appendToBuffer(String logLine) {
        // The check runs before the add, so the buffer holds at most 10001 entries: at 10000 it
        // still adds, and the next call clears it and leaves 1.
        if (logBuffer.size() > 10000) {
            logBuffer.clear();
        }
        logBuffer.add(logLine);
    }

    /**
     * 以默认标签调用 logVerboseDetail
     */
    public static void logVerboseThrowable(String message, Throwable throwable) {
        logVerboseDetail(logTag, message, throwable);
    }

    /**
     * 以默认标签调用 logDebug
     */
    public static void logDebugMessage(String message) {
        logDebug(logTag, message);
    }

    /**
     * 以默认标签调用 logWtfDetail
     */
    public static void logWtfThrowable(String message, Throwable throwable) {
        logWtfDetail(logTag, message, throwable);
    }

    /**
     * 以默认标签调用 logDebugDetail
     */
    public static void logDebugThrowable(String message, Throwable throwable) {
        logDebugDetail(logTag, message, throwable);
    }
}
