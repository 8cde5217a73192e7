/*
 * Single-method task; its return value becomes the callback's result, and if it throws, nothing is
 * delivered.
 */
package com.misaza.librarycommon.database;

/**
 * A database call that ThreadsUtil runs off the main thread.
 */
public interface ThreadRequest<T> {

    T run();
}
