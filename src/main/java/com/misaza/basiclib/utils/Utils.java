/*
 * Holds one process-wide Context that context-free helpers such as SPUtils and ConvertUtils use.
 * init must run before any getContext call, or getContext throws. Keeping only the application
 * context stops a static field from holding on to an activity.
 */
package com.misaza.basiclib.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    /**
     * Called once from the application's onCreate; keeps the application context only.
     */
    public static void init(Context context) {
        // Falls back to the given context only when it has no application context, which is the
        // case while an Application is itself being created.
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        // Fails loudly instead of returning null, so a call made before init shows up at the first
        // use.
        throw new NullPointerException("should be initialized in application");
    }
}
