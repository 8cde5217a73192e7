/*
 * get and getValue are the same unchecked generic read, so a wrong target type fails only at the
 * caller's cast. getString goes through String.valueOf, so a null value comes back as the text
 * "null", not null.
 */
package unnamed;

import com.misaza.basiclib.utils.BuildConfigUtils;

/**
 * The app's build configuration values by field name (APPLICATION_ID, VERSION_NAME, DEBUG,
 * Base_Url, BASE_H5_URL, ...), read from com.misaza.dna.BuildConfig through BuildConfigUtils.
 */
public class ConfigValueProvider {

    public static <T> T get(String key) {
        return BuildConfigUtils.getValue(key);
    }

    public static <T> T getValue(String key) {
        return BuildConfigUtils.getValue(key);
    }

    public static String getString(String key) {
        return String.valueOf((Object) BuildConfigUtils.getValue(key));
    }
}
