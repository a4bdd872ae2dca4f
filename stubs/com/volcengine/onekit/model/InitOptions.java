// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.model;

/**
 * The options an app starts OneKit with.
 */
public class InitOptions {
    public String appId;
    public String channel;
}
