/*
 * Opens a single OkHttp websocket to Base_IM_Url with the token attached. Every socket event is
 * posted to the main thread and passed through the dispatcher to the stored listeners. The socket
 * fields are guarded by the instance lock in connect, dropped, send and disconnect. A close or
 * failure clears the socket and schedules connect again. connect does nothing without a token, so
 * only disconnect stops the cycle.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.libraryim.imwebsocket.IWebsocketResponseDispatcher;
import com.misaza.libraryim.imwebsocket.SocketResultListenerStorage;
import com.misaza.libraryim.imwebsocket.WebSocketResultListener;
import com.misaza.libraryim.imwebsocket.WebsocketResponseDispatcher;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The IM websocket: one OkHttp connection to Base_IM_Url carrying the user's token, its events
 * handed to the registered WebSocketResultListeners on the main thread. While a token is set, a
 * dropped connection is opened again after a few seconds.
 */
public class WebSocketManager {

    /**
     * Delay before a dropped connection is opened again.
     */
    private static final long RECONNECT_DELAY_MS = 5000;

    /**
     * Volatile so that the double-checked locking in getInstance never exposes a half-built
     * instance.
     */
    private static volatile WebSocketManager instance;

    private final Context context;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    /**
     * Main-thread handler for dispatching events and for the delayed reconnects; disconnect clears
     * all of its pending work.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final SocketResultListenerStorage listenerStorage = new SocketResultListenerStorage();

    private final IWebsocketResponseDispatcher dispatcher = new WebsocketResponseDispatcher();

    /**
     * Non-null from the moment connect starts a socket until dropped or disconnect clears it, so
     * while it is set, connect does nothing.
     */
    private WebSocket webSocket;

    /**
     * Becomes true only in onOpen; send checks it, so frames are refused while the socket is still
     * opening.
     */
    private boolean connected;

    private String token;

    private WebSocketManager(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static WebSocketManager getInstance(Context context) {
        // Only the first call's context is used; later calls get the existing instance.
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager(context);
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void addListener(WebSocketResultListener listener) {
        listenerStorage.add(listener);
    }

    public void removeListener(WebSocketResultListener listener) {
        listenerStorage.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void connect() {
        // A live or opening socket, or no token, makes connect return. That guard turns repeated
        // or delayed reconnects into no-ops once a socket exists or after disconnect has cleared
        // the token.
        if (webSocket != null || token == null || token.isEmpty()) {
            return;
        }
        String base = BuildConfigUtils.getValue("Base_IM_Url");
        Request request = new Request.Builder()
                .url(base.replaceFirst("^ws", "http") + "?token=" + token)
                .header("t", token)
                .build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
                mainHandler.post(() -> dispatcher.connection(listenerStorage));
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                mainHandler.post(() -> dispatcher.onMessageReceive(text, listenerStorage));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers the server's close frame with the same code and reason.
                ws.close(code, reason);
                // The socket is cleared first so that the delayed connect can open a new one.
                dropped(ws);
                mainHandler.post(() -> dispatcher.onClosing(code, reason, listenerStorage));
                // The delayed connect returns at once if disconnect has cleared the token in the
                // meantime.
                mainHandler.postDelayed(WebSocketManager.this::connect, RECONNECT_DELAY_MS);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                dropped(ws);
                mainHandler.post(() -> dispatcher.onFail(t, response, listenerStorage));
                mainHandler.postDelayed(WebSocketManager.this::connect, RECONNECT_DELAY_MS);
            }
        });
    }

    private synchronized void dropped(WebSocket ws) {
        // The identity check lets a late callback from an old socket leave a newer one untouched.
        if (webSocket == ws) {
            webSocket = null;
            connected = false;
        }
    }

    /**
     * Sends a text frame; false when there is no open connection.
     */
    public synchronized boolean send(String text) {
        // False without a socket or before onOpen, and also when OkHttp refuses to queue the
        // frame.
        return webSocket != null && connected && webSocket.send(text);
    }

    /**
     * Closes the connection and forgets the token, so that it is not opened again.
     */
    public synchronized void disconnect() {
        token = null;
        // Removes pending event posts and reconnects. A callback that arrives later from the
        // closed socket finds webSocket already null, and its delayed connect returns because the
        // token is null.
        mainHandler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            // 1000 is the websocket normal-closure code.
            webSocket.close(1000, "logout");
            webSocket = null;
        }
        connected = false;
    }
}
