// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.service;

import org.json.JSONObject;

public interface Analytics {
    void onEvent(String event, JSONObject params);
}
