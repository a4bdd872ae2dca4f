package identifier.sdk.config;

/**
 * Told by SettingsObserver when the setting it watches changes.
 */
public interface IdentifierListener {
    void onContentChanged(int settingId, String value);
}
