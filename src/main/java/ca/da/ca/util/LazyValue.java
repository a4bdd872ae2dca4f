/*
 * Builds a value with create on the first get and returns it afterwards. Double-checked locking
 * makes concurrent callers share one instance. A null result is built again on the next call.
 */
package ca.da.ca.util;

public abstract class LazyValue<T> {
    public volatile T value;

    @SuppressWarnings("ConstantConditions")
    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args);
                }
            }
        }

        return value;
    }

    public abstract T create(Object... args);
}
