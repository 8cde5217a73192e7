/*
 * TaskExecutor hands every result to onResult, whose default forwards it to onSuccess, and
 * onSuccess does nothing unless overridden.
 */
package unnamed;

/**
 * Receives the result of a background database call on the main thread. Callers override either
 * name; onResult hands over to onSuccess.
 */
public interface ResponseCallback<T> {

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
    }
}
