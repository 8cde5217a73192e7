/*
 * Callback contract a client registers in SocketResultListenerStorage to hear of connection,
 * failure, text and closing events.
 */
package com.misaza.libraryim.imwebsocket;

import okhttp3.Response;

/**
 * Told the events of the IM websocket: opened, failed, a text message, closing.
 */
public interface WebSocketResultListener {

    void connection();

    void onFail(Throwable t, Response response);

    void onMessageReceive(String text);

    void onClosing(int code, String reason);
}
