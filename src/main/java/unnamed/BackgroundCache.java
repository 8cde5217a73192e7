/*
 * Stores one string under a fixed preferences key. cache(null) writes an empty string instead of
 * removing the key, and getBackgroundUrl returns whatever SPUtils gives for that key.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;

/**
 * The signed-in user's homepage background: the URL last loaded with the profile or last set on the
 * edit page, kept in the preferences for the Mine tab, the homepage and the edit page.
 */
public class BackgroundCache {

    private static final String KEY = "profile_bg_url";

    public static void cache(String url) {
        SPUtils.getInstance().put(KEY, url == null ? "" : url);
    }

    public static String getBackgroundUrl() {
        return SPUtils.getInstance().getString(KEY);
    }
}
