package com.zaltadex.lib.xutil.app;

import com.hz.lib.xutil.res.ResourceStrings;

/**
 * The app's resources, by com.hz.lib.xutil.res.ResourceStrings (this library is a copy of that one).
 */
public final class ResourceKeyResolver extends ResourceStrings {
    private ResourceKeyResolver() {
    }
}
