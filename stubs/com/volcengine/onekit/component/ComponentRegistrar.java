// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.component;

import java.util.List;

public interface ComponentRegistrar {
    /**
     * The components this registrar offers.
     */
    List<Component> feyxefāfeyxefःā();
}
