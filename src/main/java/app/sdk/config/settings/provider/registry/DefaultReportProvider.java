/*
 * Fallback report settings that ReportConfigRegistry uses for an empty or unregistered bucket.
 * Each value is a fixed constant, and the class keeps no state.
 */
package app.sdk.config.settings.provider.registry;

import java.util.List;

import org.json.JSONObject;

public class DefaultReportProvider implements ReportConfigProvider {

    @Override
    public JSONObject reportJsonHeaderInfo() {
        // This null reaches callers of getJsonHeaderInfo and getUrls unchanged, so they must
        // handle a missing header and a missing URL list.
        return null;
    }

    @Override
    public List<String> reportUrl(String appId) {
        return null;
    }

    /**
     * 上报失败最大重试的次数
     */
    @Override
    public int reportFailRepeatCount() {
        return 4;
    }

    /**
     * 上报失败后 失败重试的基础时间 单位/s
     */
    @Override
    public int reportFailRepeatBaseTime() {
        return 15;
    }

    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public int reportInterval() {
        return 2 * 60;
    }

    @Override
    public int reportCount() {
        return 100;
    }
}
