/*
 * Adapts a SingleSource into a Single: each subscription wraps the downstream observer in a
 * CreateEmitter, and the source subscribes to that emitter. The emitter hands itself to the
 * downstream as its Disposable2, forwards at most one success or error, and marks itself disposed
 * once a result passes.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 订阅一个SingleSource；dispose时释放对下游SingleObserver的引用。
 *
 * @param <T> 单数据的类型。
 */
public final class SingleCreate<T> extends Single<T> {

    public final SingleSource<T> source;

    public SingleCreate(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(new CreateEmitter<T>(s));
    }

    public static final class CreateEmitter<T> implements SingleObserver<T>, Disposable2 {

        public SingleObserver<? super T> observer;

        public Disposable2 disposable;

        public CreateEmitter(SingleObserver<? super T> s) {
            this.observer = s;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate accepts d only when it is non-null and no upstream is set yet.
            if(DisposableHelper.validate(disposable, d)) {
                this.disposable = d;

                observer.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The observer is cleared before the call, so a repeated or reentrant signal finds
            // null and is dropped.
            disposable = DisposableHelper.DISPOSED;
            SingleObserver<? super T> current = observer;
            if (current != null) {
                observer = null;
                current.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = DisposableHelper.DISPOSED;
            SingleObserver<? super T> current = observer;
            if (current != null) {
                observer = null;
                current.onError(e);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void dispose() {
            // Clearing observer first drops any signal that arrives during or after dispose.
            observer = null;
            disposable.dispose();
            disposable = DisposableHelper.DISPOSED;
        }
    }

}
