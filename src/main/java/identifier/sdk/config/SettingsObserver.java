package identifier.sdk.config;

import android.database.ContentObserver;

public class SettingsObserver extends ContentObserver {

    private static final String TAG = "VMS_IDLG_SDK_Observer";
    private String value;
    private IdentifierListener listener;
    private int settingId;

    public SettingsObserver(IdentifierListener listener, int settingId, String value) {
        // A null Handler makes onChange run on whichever thread delivers the notification.
        super(null);
        this.listener = listener;
        this.settingId = settingId;
        this.value = value;
    }

    // Forwards every content change to the listener with the id and value given at construction.
    @Override
    public void onChange(boolean selfChange) {
        // With no listener, changes are silently dropped.
        if (listener != null) {
            listener.onContentChanged(settingId, value);
        }
    }
}
