/*
 * Contract for routing each websocket callback and its data to the listeners held in the given
 * storage, with one method per event, matching WebSocketResultListener.
 */
package com.misaza.libraryim.imwebsocket;

import okhttp3.Response;

/**
 * Hands each event of the IM websocket to the listeners of a storage.
 */
public interface IWebsocketResponseDispatcher {

    void connection(SocketResultListenerStorage resultListenerStorage);

    void onFail(Throwable t, Response response, SocketResultListenerStorage resultListenerStorage);

    void onMessageReceive(String text, SocketResultListenerStorage resultListenerStorage);

    void onClosing(int code, String reason, SocketResultListenerStorage resultListenerStorage);
}
