/*
 * Routes every line that the main Looper logs through one dispatcher, which forwards it to a list
 * of printers. The printer installed before the dispatcher is read by reflection, kept first in
 * that list, and put back by uninstall. Printers passed to addPrinter are queued and joined to the
 * list only when a line starting with '>' arrives, and temporary ones are removed from the lists
 * after a line starting with '<'. install must run first, because addPrinter and
 * addTemporaryPrinter do nothing while the dispatcher is null. An optional listener is told how
 * many milliseconds each println took.
 */
package com.bytedance.common.utility;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperMonitor {
    /**
     * Guards install and uninstall so that repeated calls of either one have no effect.
     */
    private static boolean installed;
    /**
     * Saved at install so that uninstall can hand the main Looper back the printer it had; it is
     * null if the reflective read failed.
     */
    private static Printer originalLogging;
    private static PrinterDispatcher dispatcher;
    private static int threshold = 5;
    private static MessageTimeCallback timeListener;

    private static final int DEFAULT_THRESHOLD = 5;

    private LooperMonitor() {
    }

    public static List<Printer> getPrinters() {
        return dispatcher != null ? dispatcher.printers : null;
    }

    public static void setThreshold(int i) {
        threshold = i;
    }

    public static void install() {
        if (installed) {
            return;
        }
        installed = true;

        dispatcher = new PrinterDispatcher();
        // When this returns null, the list starts empty and no earlier printer is chained.
        originalLogging = readOriginalLogging();
        if (originalLogging != null) {
            dispatcher.printers.add(originalLogging);
        }
        Looper.getMainLooper().setMessageLogging(dispatcher);
    }

    public static void addPrinter(Printer printer) {
        // Null or duplicate printers are ignored, and before install the call has no effect.
        if (printer != null && dispatcher != null && !dispatcher.pendingPrinters.contains(printer)) {
            dispatcher.pendingPrinters.add(printer);
            // Lets println skip the merge step on every line while nothing is queued.
            dispatcher.hasPending = true;
        }
    }

    public static void uninstall() {
        if (!installed) {
            return;
        }

        installed = false;
        // Puts the saved printer back (possibly null), so printers added through this class stop
        // receiving lines.
        Looper.getMainLooper().setMessageLogging(originalLogging);
        dispatcher = null;
    }

    /**
     * 添加临时 printer, 在当前消息 dispatchMessage 结束时自动移除
     */
    public static void addTemporaryPrinter(Printer printer) {
        if (printer != null && dispatcher != null && !dispatcher.temporaryPrinters.contains(printer)) {
            dispatcher.temporaryPrinters.add(printer);
            dispatcher.hasTemporary = true;
        }
    }

    /**
     * Reads the main Looper's private mLogging field; any reflection failure yields null instead
     * of an exception.
     */
    private static Printer readOriginalLogging() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Field mLoggingField = looperClass.getDeclaredField("mLogging");
            mLoggingField.setAccessible(true);
            return (Printer) mLoggingField.get(Looper.getMainLooper());
        } catch (Exception e) {
            return null;
        }
    }

    static class PrinterDispatcher implements Printer {
        private static final char END_MARK = '<';
        private static final char BEGIN_MARK = '>';
        List<Printer> printers = new ArrayList<>();
        List<Printer> temporaryPrinters = new ArrayList<>();
        List<Printer> pendingPrinters = new ArrayList<>();
        boolean hasTemporary = false;
        boolean hasPending = false;

        @Override
        public void println(String s) {
            // if monitor closed, it won't be called.
            if (TextUtils.isEmpty(s)) {
                return;
            }

            // Zero marks "not timed"; if a listener is set in the middle of a call, the check
            // below then skips that call's report.
            long runtime = 0;
            if (timeListener != null) {
                runtime = System.currentTimeMillis();
            }
            // Queued printers join only on a begin line, so a printer added during a message first
            // sees the next message's begin line and never an unmatched end line.
            if (s.charAt(0) == BEGIN_MARK && hasPending) {
                for (Printer pendingPrinter : pendingPrinters) {
                    if (!printers.contains(pendingPrinter)) {
                        printers.add(pendingPrinter);
                    }
                }
                pendingPrinters.clear();
                hasPending = false;
            }

            int size = printers.size();
            int bound = threshold;
            for (Printer printer : printers) {
                if (printer != null) {
                    printer.println(s);
                }
            }
            // Runs after forwarding, so the end line still reaches every printer before temporary
            // ones are dropped from both lists.
            if (s.charAt(0) == END_MARK && hasTemporary) {
                for (Printer printer : temporaryPrinters) {
                    printers.remove(printer);
                    pendingPrinters.remove(printer);
                }
                temporaryPrinters.clear();
                hasTemporary = false;
            }
            if (timeListener != null && runtime > 0) {
                // For example, a start at 1000 ms and an end at 1003 ms reports 3.
                timeListener.onMessageTime(System.currentTimeMillis() - runtime);
            }
        }
    }

    public static void setTimeListener(MessageTimeCallback callback) {
        timeListener = callback;
    }

    public interface MessageTimeCallback {
        void onMessageTime(long time);
    }
}
