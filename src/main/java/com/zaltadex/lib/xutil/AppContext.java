package com.zaltadex.lib.xutil;

/**
 * The same application context as com.hz.lib.xutil.AppContext (this library is a copy of that one).
 */
public final class AppContext extends com.hz.lib.xutil.AppContext {
    private AppContext() {
    }
}
