/*
 * Single-method callback; ThreadsUtil posts each result to it on the main thread, even when that
 * result is null.
 */
package com.misaza.librarycommon.database;

/**
 * Receives the result of a ThreadRequest on the main thread.
 */
public interface ResultCallBack<T> {

    void onResult(T result);
}
