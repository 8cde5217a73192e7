/*
 * The value this returns is what TaskExecutor hands to ResponseCallback.onResult.
 */
package unnamed;

/**
 * A database call that TaskExecutor runs off the main thread.
 */
public interface ResultSupplier<T> {

    T get();
}
