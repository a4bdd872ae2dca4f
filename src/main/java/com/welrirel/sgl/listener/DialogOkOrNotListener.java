package com.welrirel.sgl.listener;

/**
 * A dialog's two answers. Some dialogs call their positive button's answer onConfirm: it is onOk.
 */
public interface DialogOkOrNotListener {

    void onOk();

    void onCancel();

    default void onConfirm() {
        onOk();
    }
}
