/*
 * Double-checked lazy holder: the first get runs create under a lock and stores the result in a
 * volatile field. Later calls return that result and ignore their arguments.
 */
package com.bytedance.bdtracker;

public abstract class LazySingleton<T> {
    public volatile T instance = null;

    public final T get(Object... args) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(args);
                }
            }
        }
        return instance;
    }

    public abstract T create(Object... args);
}
