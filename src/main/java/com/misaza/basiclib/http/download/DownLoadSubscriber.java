/*
 * Forwards the RxJava observer events (start, item, error, completion) to an optional
 * ProgressCallBack, and skips the call when none was given.
 */
package com.misaza.basiclib.http.download;

import io.reactivex.observers.DisposableObserver;

public class DownLoadSubscriber<T> extends DisposableObserver<T> {

    private ProgressCallBack fileCallBack;

    public DownLoadSubscriber(ProgressCallBack fileCallBack){
        this.fileCallBack = fileCallBack;
    }

    @Override
    public void onStart() {
        // The parent's start handling runs before the callback is told.
        super.onStart();
        if (fileCallBack != null)
            fileCallBack.onStart();
    }

    @Override
    public void onComplete() {
        if(fileCallBack != null)
            fileCallBack.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if(fileCallBack != null)
            fileCallBack.onError(e);
    }

    @Override
    public void onNext(T t) {
        // Every emitted item is reported as onSuccess, so a stream with several items calls it
        // several times.
        if(fileCallBack != null)
            fileCallBack.onSuccess(t);
    }
}
