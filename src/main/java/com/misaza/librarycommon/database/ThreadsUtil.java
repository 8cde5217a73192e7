/*
 * Pairs one static single-thread executor with a main-looper Handler. operate queues the request
 * on the worker thread, and when run returns it posts the result to the callback on the main
 * thread.
 */
package com.misaza.librarycommon.database;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database requests one after another on a background thread and hands each result to its
 * callback on the main thread.
 */
public class ThreadsUtil {

    /**
     * A single worker thread runs requests strictly in submission order, so a write submitted
     * before a read finishes before that read starts.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void operate(final ThreadRequest<T> request, final ResultCallBack<T> callBack) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // If request.run() throws, nothing is posted and the callback is never called; a
                // null callback drops the result, while a null result is still posted.
                final T result = request.run();
                if (callBack != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResult(result);
                        }
                    });
                }
            }
        });
    }
}
