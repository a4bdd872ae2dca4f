/*
 * Messages, errors and toasts that a dialog can show; BaseDialog implements it.
 */
package com.welrirel.sgl.base.mvp.dialog;

public interface DialogView {

    void showToast(String msg);

    void showDefaultToast();

    void onMessage(String message);

    void onError(String message);
}
