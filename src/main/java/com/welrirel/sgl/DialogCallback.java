package com.welrirel.sgl;

import com.welrirel.sgl.listener.DialogOkOrNotListener;

/**
 * The red group screen's name for a dialog's two answers (onOk, onCancel).
 */
public interface DialogCallback {

    interface CancelCallback extends DialogOkOrNotListener {
    }
}
