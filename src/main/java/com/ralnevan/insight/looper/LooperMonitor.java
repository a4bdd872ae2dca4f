/*
 * Turns the looper's dispatch log lines into start and end callbacks for registered listeners.
 * install creates a Printer that passes on only lines starting with '>' (dispatch start) or '<'
 * (dispatch end), and hands it to LooperHook. Each dispatch first stamps the shared time and
 * CPU-time fields on PrintEventListener and then notifies activeListener around the listener list.
 * Each listener's printing flag keeps its calls in start/end pairs. While sampling is on, the cost
 * of each dispatch is added up and reported in batches.
 */
package com.ralnevan.insight.looper;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Printer;

import java.util.concurrent.CopyOnWriteArrayList;

public class LooperMonitor {

    /**
     * A copy-on-write list, so listeners can be added while a dispatch loop is reading it.
     */
    private static final CopyOnWriteArrayList<PrintEventListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean installed = false;
    private static Printer printer;

    /**
     * Gets its start before the list and its end after it, so it brackets the other listeners,
     * whatever its printing flag says.
     */
    private static PrintEventListener activeListener;


    private static volatile CostCallback costCallback;
    private static volatile boolean sampling = false;

    /**
     * In nanoseconds; it is summed only while sampling is true.
     */
    private static long sumCost = 0L;
    private static int count = 0;


    public interface CostCallback {
        void onCost(long cost);
    }

    public static void addListener(PrintEventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void dispatchPrintLine(boolean start, String msg) {
        long dispatchStartNanos = System.nanoTime();
        // Monotonic milliseconds taken from nanoTime, not wall-clock time; listeners read these
        // statics during their callbacks.
        PrintEventListener.lineTimeMs = dispatchStartNanos / 1_000_000L;
        PrintEventListener.lineCpuTimeMs = SystemClock.currentThreadTimeMillis();

        if (start && activeListener != null && activeListener.isEnabled()) {
            activeListener.onPrintStart(msg);
        }

        for (int i = 0; i < listeners.size(); i++) {
            PrintEventListener listener = listeners.get(i);
            if (listener != null) {
                if (listener.isEnabled()) {
                    // A start is skipped if the listener is already printing, and an end is
                    // skipped if it is not, so no listener sees two starts or two ends in a row.
                    boolean printing = listener.printing;
                    if (start) {
                        if (!printing) {
                            listener.onPrintStart(msg);
                        }
                    } else {
                        if (printing) {
                            listener.onPrintEnd(msg);
                        }
                    }
                } else {
                    // A listener disabled in the middle of a dispatch still gets its end, with an
                    // empty string, so its printing flag does not stay set.
                    if (!start && listener.printing) {
                        listener.onPrintEnd("");
                    }
                }
            }
        }

        if (!start && activeListener != null && activeListener.isEnabled()) {
            activeListener.onPrintEnd("");
        }

        if (sampling) {
            sumCost += (System.nanoTime() - dispatchStartNanos);
            // Because of the post-increment, the callback fires when count is 1000 before the
            // increment, which is the 1001st sampled dispatch after a reset; sampling then turns
            // itself off.
            if (count++ >= 1_000) {
                if (costCallback != null) {
                    costCallback.onCost(sumCost);
                }
                count = 0;
                sumCost = 0;
                sampling = false;
            }
        }
    }


    public static void install() {
        // Repeat calls return here, so only one Printer is created and set.
        if (installed) return;
        installed = true;
        printer = new Printer() {
            @Override
            public void println(String x) {
                if (TextUtils.isEmpty(x)) {
                    return;
                }
                // '>' marks the start of a dispatch, '<' its end
                boolean start = false;
                if (x.charAt(0) == '>') {
                    start = true;
                } else if (x.charAt(0) != '<') {
                    return;
                }
                dispatchPrintLine(start, x);
            }
        };
        LooperHook.init();
        LooperHook.setPrinter(printer);
    }


}
