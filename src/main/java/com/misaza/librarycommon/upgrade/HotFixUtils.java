/*
 * Writes one info log saying whether the SophixManager instance is initialized; it neither queries
 * nor loads a patch.
 */
package com.misaza.librarycommon.upgrade;

import android.util.Log;

import com.taobao.sophix.SophixManager;

/**
 * Runs after the version check when no app update is taken: the hot-fix patch query.
 */
public class HotFixUtils {

    public static void checkHotFixVersion() {
        // The Sophix stand-in has no patch server, so there is no patch to query and load.
        Log.i("HotFixUtils", "hot fix check, sophix initialized: " + SophixManager.getInstance().isInitialized());
    }
}
