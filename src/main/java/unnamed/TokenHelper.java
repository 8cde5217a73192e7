/*
 * Holds one token in a volatile static field, so a value written on one thread is seen by readers
 * on others. init and update both overwrite it, and getToken returns null until either has run.
 */
package unnamed;

import android.content.Context;

/**
 * The session token for the HTTP layer: set when UserCenter loads the saved session (init) and
 * each time a new session is saved (update).
 */
public class TokenHelper {

    private static volatile String token;

    public static void init(Context context, String value) {
        token = value;
    }

    public static void update(Context context, String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }
}
