/*
 * An Android service that asks the shared WebSocketManager to connect on each start command.
 */
package com.misaza.librarycommon.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.WebSocketManager;

/**
 * The app-wide websocket service: each start opens the websocket of WebSocketManager when it is
 * not open.
 */
public class MyWebSocketService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WebSocketManager.getInstance(this).connect();
        // START_STICKY has the system recreate the service after it is killed, which runs
        // onStartCommand and connect again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
