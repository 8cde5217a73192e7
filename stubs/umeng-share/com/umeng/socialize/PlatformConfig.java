// Stand-in for Umeng share (com.umeng.socialize), not served: keeps the share platforms' keys that
// the app sets at its start.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    /** The keys set for a platform ("WEIXIN", "QQ", "SINA"), or null. */
    public static String[] getConfig(String platform) {
        return CONFIGS.get(platform);
    }
}
