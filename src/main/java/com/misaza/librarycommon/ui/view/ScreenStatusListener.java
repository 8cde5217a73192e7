/*
 * Callbacks of ScreenStatusController, one per broadcast action it listens for.
 */
package com.misaza.librarycommon.ui.view;

/**
 * Told when the screen goes on or off and when the user unlocks it.
 */
public interface ScreenStatusListener {

    void onScreenOn();

    void onScreenOff();

    void userPresent();
}
