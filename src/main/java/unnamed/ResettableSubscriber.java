package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that holds a single upstream Disposable and disposes it on {@code dispose()}.
 */
public abstract class ResettableSubscriber implements SourceObserver, Disposable {
    /** Holds the upstream Disposable, if any. */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    /**
     * Swaps in the disposed marker and disposes any stored upstream.
     */
    @Override
    public final void dispose() {
        DisposableHelper.dispose(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NullableAnnotation2 Disposable s) {
        // setOnce accepts only the first Disposable. onStart runs only when that first set
        // succeeds.
        if (AtomicSetter.setOnce(subscription, s, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the upstream Disposable is set via onSubscribe.
     */
    public void onStart() {

    }
}
