/*
 * Forwards events to MobclickAgent.onEventObject; onEvent and track are plain aliases of
 * trackEvent, so all three send the same event.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the app's statistics events to Umeng.
 */
public class AnalyticsTracker {

    /** Whether the list that scrolled last moved slowly (its exposure events then count). */
    public static boolean isSlowScroll = true;
    public static boolean isSlowScrolling = true;

    public static void trackEvent(Context context, String eventId, Map<String, ?> params) {
        // Copies the parameters into a new HashMap<String, Object>, the type onEventObject takes,
        // so later changes to the caller's map are not seen; a null map is passed on as null.
        MobclickAgent.onEventObject(context, eventId, params == null ? null : new HashMap<String, Object>(params));
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        trackEvent(context, eventId, params);
    }

    public static void track(Context context, String eventId, Map<String, ?> params) {
        trackEvent(context, eventId, params);
    }
}
