/*
 * Base callback for a download: only onSuccess must be overridden, and the other hooks do nothing
 * by default.
 */
package com.misaza.basiclib.http.download;

/**
 * The callbacks of a download observed by DownLoadSubscriber.
 */
public abstract class ProgressCallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public void onError(Throwable e) {
    }
}
