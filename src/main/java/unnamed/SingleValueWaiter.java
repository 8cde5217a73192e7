/*
 * Waiter that keeps the onNext value, and on error clears it and releases waiters.
 */
package unnamed;

public final class SingleValueWaiter<T> extends BlockingObserverBase<T>{
    @Override public void onError(Throwable e) {
        // The value is cleared before the error is stored, so a waiter sees either an error or a
        // value.
        value = null; error = e; countDown();
    }
    @Override public void onNext(T t) {
        value = t;
    }
}
