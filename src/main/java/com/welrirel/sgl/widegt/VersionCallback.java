/*
 * Receives either a VersionBean on success or an error message string.
 */
package com.welrirel.sgl.widegt;

import com.welrirel.sgl.net.bean.VersionBean;

public interface VersionCallback {
    void onSuccess(VersionBean versionBean);
    void onError(String msg);
}
