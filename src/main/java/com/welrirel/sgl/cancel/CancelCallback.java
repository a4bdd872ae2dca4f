package com.welrirel.sgl.cancel;

public interface CancelCallback {
    void onConfirm();

    void onCancel();
}
