/*
 * Keeps a duplicate-free list of websocket listeners that is safe to iterate while it changes.
 */
package com.misaza.libraryim.imwebsocket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the IM websocket, in the order they were added.
 */
public class SocketResultListenerStorage {

    /**
     * Copy-on-write lets a dispatcher iterate while listeners are added or removed, and each
     * iteration sees a snapshot.
     */
    private final List<WebSocketResultListener> callBacks = new CopyOnWriteArrayList<>();

    public void add(WebSocketResultListener listener) {
        // Adding the same listener twice is ignored, so it is told about each event once.
        if (!callBacks.contains(listener)) {
            callBacks.add(listener);
        }
    }

    public void remove(WebSocketResultListener listener) {
        callBacks.remove(listener);
    }

    public List<WebSocketResultListener> getCallBacks() {
        // Returns the live list, not a copy; iterating it stays safe during changes.
        return callBacks;
    }
}
