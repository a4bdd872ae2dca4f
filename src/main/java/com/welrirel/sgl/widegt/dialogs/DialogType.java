package com.welrirel.sgl.widegt.dialogs;

/** The kind of a dialog built on BaseDialog (BaseDialog.getDialogType). */
public enum DialogType {
    NORMAL,
    APP_UPDATE
}
