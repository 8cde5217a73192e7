/*
 * Sends analytics events through MobclickAgent. Exposure events first pass a global switch that
 * callers can turn off; normal events are always sent.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Switches of the Umeng statistics: whether exposure events are reported right now (off while a
 * list is refreshed); and the reports of events with their parameters.
 */
public class UmengStatisticsUtil {

    /**
     * Shared by every caller and true by default, so exposure reports go out until some code sets
     * it to false.
     */
    public static boolean uMExposureSwitch = true;

    /** Reports an event with its parameters (none when the map is null). */
    public static void reportNormalParams(Context context, String eventId, Map<String, Object> params) {
        // A null map is replaced with an empty one, so onEventObject always receives a map.
        MobclickAgent.onEventObject(context, eventId, params == null ? new HashMap<>() : params);
    }

    /** Reports an exposure event, unless exposure reports are switched off. */
    public static void reportExposureParams(Context context, String eventId, Map<String, Object> params) {
        if (uMExposureSwitch) {
            reportNormalParams(context, eventId, params);
        }
    }
}
