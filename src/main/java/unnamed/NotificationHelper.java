/*
 * Lazily created singleton that holds the application context and cancels all of the app's shown
 * notifications on request.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The app's notifications; clearAll removes those still shown (at logout). */
public class NotificationHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NotificationHelper instance;

    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used. Later calls get the same instance whatever context
     * they pass.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancels every notification the app has posted, not only those posted through this
            // class.
            manager.cancelAll();
        }
    }
}
