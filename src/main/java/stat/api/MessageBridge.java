/*
 * Declares three ways to send statistics, each with a BehaviorStatistics instance: a named event
 * with a data map, a page event with depth and path, and a prioritized event for an app id.
 */
package stat.api;

import com.synolia.stat.base.BehaviorStatistics;

import java.util.Map;

public interface MessageBridge {
    void sendEvent(String eventName, Map<String, Object> eventMap, BehaviorStatistics behaviorStatistics);

    void sendPageEvent(int pageDepth, String path, BehaviorStatistics behaviorStatistics);

    void sendPriorityEvent(String eventAppId, int priority, Map<String, Object> layersMap, BehaviorStatistics behaviorStatistics);
}
