package com.misaza.libraryim.imwebsocket;

import okhttp3.Response;

/**
 * Fans each websocket event out to every listener in the storage, in the order getCallBacks
 * returns them; an empty list means the event is dropped silently.
 */
public class WebsocketResponseDispatcher implements IWebsocketResponseDispatcher{


    @Override
    public void connection(SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener resultListener : resultListenerStorage.getCallBacks()) {
            resultListener.connection();

        }
    }

    @Override
    public void onFail(Throwable t, Response response, SocketResultListenerStorage resultListenerStorage) {
        // A listener that throws stops the loop, so later listeners never see this failure.
        for (WebSocketResultListener resultListener : resultListenerStorage.getCallBacks()) {
            resultListener.onFail(t,response);

        }
    }

    @Override
    public void onMessageReceive(String text, SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener resultListener : resultListenerStorage.getCallBacks()) {
            resultListener.onMessageReceive(text);
        }
    }

    @Override
    public void onClosing(int code, String reason, SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener resultListener : resultListenerStorage.getCallBacks()) {
            resultListener.onClosing(code, reason);
        }
    }
}
