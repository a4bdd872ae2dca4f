package app.sdk.config.settings.provider.registry;

import java.util.List;

import org.json.JSONObject;

/**
 * Report settings of one bucket, looked up through ReportConfigRegistry.
 */
public interface ReportConfigProvider {

    JSONObject reportJsonHeaderInfo();

    List<String> reportUrl(String appId);

    int reportFailRepeatCount();

    /**
     * In seconds.
     */
    int reportFailRepeatBaseTime();

    boolean getRemoveSwitch();

    /**
     * In seconds.
     */
    int reportInterval();

    int reportCount();
}
