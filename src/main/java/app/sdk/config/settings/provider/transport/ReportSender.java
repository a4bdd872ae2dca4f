/*
 * Transport hook that sends raw bytes to a URL and returns a ReportResponse.
 */
package app.sdk.config.settings.provider.transport;

public interface ReportSender {

	ReportResponse sendLog(String url, byte[] data);
}
