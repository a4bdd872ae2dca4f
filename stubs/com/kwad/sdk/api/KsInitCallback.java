// Stand-in for the video content SDK (com.kwad.sdk.api), a closed SDK no registry serves: the
// start-up result callback.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
