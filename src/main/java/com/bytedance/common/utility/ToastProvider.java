package com.bytedance.common.utility;

/**
 * A context (usually an Activity) that shows the toasts of ValueFormatter itself.
 */
public interface ToastProvider {

    /**
     * Shows a long toast of the given type.
     */
    void showToastType(int type, String message);

    /**
     * Shows a toast of the given type for duration milliseconds at the given gravity.
     */
    void showToastTimed(int type, String message, int duration, int gravity);
}
