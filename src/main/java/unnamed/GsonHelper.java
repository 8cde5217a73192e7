/*
 * Keeps one Gson behind a shared singleton; fromJson and toJson forward to it, so every caller
 * gets the same default settings, and Gson is thread-safe.
 */
package unnamed;

import com.google.gson.Gson;

/** One shared Gson for the saved session and permissions. */
public class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();

    private final Gson gson = new Gson();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
