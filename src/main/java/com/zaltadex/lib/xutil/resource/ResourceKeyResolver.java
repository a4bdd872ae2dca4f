package com.zaltadex.lib.xutil.resource;

import com.hz.lib.xutil.res.ResourceStrings;

/**
 * The app's resources, by com.hz.lib.xutil.res.ResourceStrings (this library is a copy of that one).
 */
public final class ResourceKeyResolver extends ResourceStrings {
    private ResourceKeyResolver() {
    }
}
