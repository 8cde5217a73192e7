/*
 * Holds one receiver registered at runtime on the given context. startListen and stopListen
 * register and unregister it, and a flag makes repeated calls do nothing. Each broadcast goes to
 * whichever listener is set at that moment, so the listener can be set or changed before or after
 * starting. stopListen should be called before the context is destroyed.
 */
package com.misaza.librarycommon.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the screen-on, screen-off and user-present broadcasts between startListen and
 * stopListen and passes them to its ScreenStatusListener.
 */
public class ScreenStatusController {

    private final Context context;

    private ScreenStatusListener screenStatusListener;

    /**
     * True only between registerReceiver and the matching unregisterReceiver. Unregistering a
     * receiver that is not registered throws, and this flag prevents that.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped.
            if (screenStatusListener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                screenStatusListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenStatusListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenStatusListener.userPresent();
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener screenStatusListener) {
        this.screenStatusListener = screenStatusListener;
    }

    public void startListen() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen-on and screen-off broadcasts reach only receivers registered at runtime, not ones
        // declared in the manifest.
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void stopListen() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
