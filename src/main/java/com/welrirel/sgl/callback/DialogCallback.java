package com.welrirel.sgl.callback;

import com.welrirel.sgl.listener.DialogOkOrNotListener;

/**
 * The main screen's and the video screen's name for a dialog's two answers (onOk, onCancel).
 */
public interface DialogCallback extends DialogOkOrNotListener {
}
