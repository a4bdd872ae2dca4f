// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.component;

public interface ComponentFactory<T> {
    /**
     * Makes the service; may give null when it cannot be made yet.
     */
    T feyxefāfeyxefःā(ComponentContainer container);
}
