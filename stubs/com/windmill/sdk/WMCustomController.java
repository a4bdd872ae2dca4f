// Stand-in for the Windmill ad SDK (com.windmill.sdk): the app's hook that hands device values to
// the SDK instead of letting it collect them.
package com.windmill.sdk;

public abstract class WMCustomController {
    public String getDevOaid() {
        return null;
    }
}
