package com.welrirel.sgl.widegt.dialogs;

/** Which dialog a {@link DialogCallbacks.DialogListener} hears about. */
public enum DialogType {
    NORMAL,
    APP_UPDATE
}
