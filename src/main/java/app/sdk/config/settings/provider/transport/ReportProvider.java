/*
 * Callback that returns a boolean removal decision for an app id.
 */
package app.sdk.config.settings.provider.transport;

public interface ReportProvider {

	boolean shouldRemove(String appId);
}
