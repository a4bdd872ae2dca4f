// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.component;

/**
 * Hands a factory the services its component depends on.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
