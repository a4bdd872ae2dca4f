/*
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common), which no registry here serves. Only
 * the OAID query the code makes: the SDK asks the phone maker's OAID service, which a device
 * without one (as under Robolectric) does not have, so the listener hears an empty OAID, on the
 * main thread as the SDK calls it.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid("");
            }
        });
    }
}
