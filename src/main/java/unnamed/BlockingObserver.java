package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

/**
 * Connects to the upstream source and blocks the current thread until
 * an event is emitted.
 * <p>
 * This is an abstract class; subclasses handle the remaining events
 * and store the result.
 */
public abstract class BlockingObserver<T>
        extends CountDownLatch
        implements EventObserver<T>, Disposable {

    public T value;

    public Throwable error;

    public Disposable d;

    /**
     * A count of 1: the first countDown releases every waiting thread, and later calls have no
     * effect.
     */
    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.d = d;
        // Covers dispose() arriving before the subscription: the upstream is cancelled as soon as
        // it is known.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public volatile boolean disposed;

    /**
     * Blocks the current thread until an event is received from
     * the upstream source and returns the upstream's success value,
     * or throws the upstream's error.
     *
     * @return the upstream's success value
     */
    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // An interrupted wait cancels the upstream before rethrowing.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        // A stored error wins over value; with neither set, null is returned.
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = this.d;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

}
