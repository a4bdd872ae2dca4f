/*
 * Okay-or-not listener with a cancel callback; its onOk forwards to onConfirm.
 */
package com.welrirel.sgl.cancel;

import com.welrirel.sgl.listener.DialogOkOrNotListener;

public interface CancelCallback extends DialogOkOrNotListener {

    void onCancel();

    @Override
    default void onOk() {
        onConfirm();
    }
}
