/*
 * Plain holder for a send result: an integer status plus JSON data.
 */
package app.sdk.config.settings.provider.transport;

import org.json.JSONObject;

public class ReportResponse {

    public int status;
    public JSONObject jsonData;
}
