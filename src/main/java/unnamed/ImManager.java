/*
 * A lazily created singleton that holds the application context; init, connect and start all make
 * the same startService call for MyWebSocketService, so calling them repeatedly only repeats that
 * request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.misaza.librarycommon.websocket.MyWebSocketService;

/**
 * Starts the app-wide websocket service (MyWebSocketService) once a session exists: after login
 * (init), when the main screen opens (connect) and when the app comes back to the foreground (start).
 */
public class ImManager {

    /**
     * volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile ImManager instance;

    private final Context context;

    private ImManager(Context context) {
        // The application context keeps the singleton from holding an activity; the context passed
        // on later getInstance calls is ignored.
        this.context = context.getApplicationContext();
    }

    public static ImManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager(context);
                }
            }
        }
        return instance;
    }

    public void init() {
        start();
    }

    public void connect() {
        start();
    }

    public void start() {
        context.startService(new Intent(context, MyWebSocketService.class));
    }
}
