/*
 * A started service whose only work is to ask the shared WebSocketManager to connect on every
 * start command.
 */
package com.misaza.libraryim.imwebsocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.WebSocketManager;

/**
 * Keeps the IM websocket open while the app runs: each start opens the connection of
 * WebSocketManager when it is not open (it needs the token set at IM start); stopping the service
 * leaves the connection to WebSocketManager.
 */
public class MyImWebSocketService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WebSocketManager.getInstance(this).connect();
        // START_STICKY gets the service recreated after its process is killed, and the restart
        // runs connect again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can't be bound.
        return null;
    }
}
