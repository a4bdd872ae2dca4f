package com.welrirel.sgl.widegt.dialogs;

/** Callbacks of the dialogs built on BaseDialog. */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /** Hears a dialog being shown and dismissed. */
    public interface DialogListener {
        void onDialogShow(DialogType type);

        void onDialogDismiss(DialogType type);
    }
}
