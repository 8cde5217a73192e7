package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

/**
 * Common interface for the drain facility from InnerQueuedObserver.
 *
 * @param <T> the queued value type
 */
public interface InnerQueueDrainer<T> {

    /**
     * Called when some InnerQueuedObserver has items available.
     */
    void drain();

    /**
     * Delivers a value from the given inner observer to the parent.
     */
    void innerNext(InnerQueuedObserver<T> inner, T value);

    void innerError(InnerQueuedObserver<T> inner, Throwable e);

    /**
     * Called when the given inner observer finishes normally.
     */
    void innerComplete(InnerQueuedObserver<T> inner);
}
