/*
 * Static wrappers around one shared Gson with default settings. The Type overload serves generic
 * targets such as lists, which a Class cannot express.
 */
package unnamed;

import com.google.gson.Gson;

/** Gson to and from JSON text. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, java.lang.reflect.Type type) {
        return GSON.fromJson(json, type);
    }
}
