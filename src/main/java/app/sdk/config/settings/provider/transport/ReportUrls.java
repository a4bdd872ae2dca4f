/*
 * Fixed endpoint lists for settings and performance reports, each given one entry when the class
 * loads. The lists are final but still mutable.
 */
package app.sdk.config.settings.provider.transport;

import java.util.ArrayList;
import java.util.List;

public class ReportUrls {
	public static final List<String> settingsUrls = new ArrayList<>();
	public static final List<String> performanceUrls = new ArrayList<>();

	static {
		settingsUrls.add("https://apmplus.volces.com/settings/get");
		performanceUrls.add("https://apmplus.volces.com/monitor/collect/c/performance/");
	}

}
