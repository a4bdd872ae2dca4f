/*
 * Creates threads named after a prefix plus a running number, such as prefix-1, prefix-2, and so
 * on. The atomic counter gives concurrent callers of one factory distinct numbers.
 */
package com.bytedance.common.utility.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private AtomicInteger threadNumber = new AtomicInteger();
    private String namePrefix;
    private boolean daemon;

    public NamedThreadFactory(String prefix) {
        this(prefix, false);
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0, so the first thread made with prefix "io" is named "io-1".
        int threadIndex = threadNumber.incrementAndGet();
        String name = namePrefix + "-" + threadIndex;
        Thread t = new Thread(r, name);
        // Only the non-daemon case is normalized; with daemon true, the thread keeps the daemon
        // flag and priority inherited from its creator.
        if (!daemon) {
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return t;
    }

    public NamedThreadFactory(String prefixName, boolean daemon) {
        super();
        this.namePrefix = prefixName;
        this.daemon = daemon;
    }
}
