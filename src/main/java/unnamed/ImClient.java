/*
 * Keeps the given context and sends an integer code as decimal text over the shared
 * WebSocketManager, returning that manager's result.
 */
package unnamed;

import android.content.Context;

/**
 * A message on the app-wide websocket (WebSocketManager): at logout the game id is sent on it;
 * nothing is sent while the socket is closed.
 */
public class ImClient {

    private final Context context;

    public ImClient(Context context) {
        this.context = context;
    }

    public boolean send(int code) {
        return WebSocketManager.getInstance(context).send(String.valueOf(code));
    }
}
