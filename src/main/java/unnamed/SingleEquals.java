/*
 * Subscribes to two single-value sources and emits whether their results are equal according to
 * ObjectHelper.equals. Both inner observers share one values array, one AtomicInteger counter and
 * one CompositeDisposable. Each success fills its slot and increments the counter, and the
 * observer that brings it to 2 emits the comparison. An error forces the counter to 2, disposes
 * both subscriptions and forwards the error; any later error goes to ErrorReporter2 instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleEquals<T> extends Single<Boolean> {

    public final SingleSource<? extends T> first;
    public final SingleSource<? extends T> second;

    /**
     * Constructs a SingleEquals instance with the two sources to compare.
     * @param first the first SingleSource
     * @param second the second SingleSource
     */
    public SingleEquals(SingleSource<? extends T> first, SingleSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super Boolean> s) {
        final AtomicInteger count = new AtomicInteger();
        final Object[] values = { null, null };

        final CompositeDisposable set = new CompositeDisposable();
        // onSubscribe is sent before either source is subscribed, so downstream disposal can
        // cancel both sources through the composite.
        s.onSubscribe(set);

        first.subscribe(new ZipObserver<T>(0, set, values, s, count));
        second.subscribe(new ZipObserver<T>(1, set, values, s, count));
    }

    /**
     * Observer that composes by taking values from the two sources and notifying
     * the main observer.
     * @param <T> the value type
     */
    public static class ZipObserver<T> implements SingleObserver<T> {

        public final int index;

        public final CompositeDisposable composite;

        public final Object[] values;

        public final SingleObserver<? super Boolean> downstream;

        public final AtomicInteger remaining;

        public ZipObserver(int index, CompositeDisposable composite,
                Object[] values, SingleObserver<? super Boolean> s, AtomicInteger count) {
            this.index = index;
            this.composite = composite;
            this.values = values;
            this.downstream = s;
            this.remaining = count;
        }

        @Override
        public void onError(Throwable t) {
            for (;;) {
                int state = remaining.get();
                // A count of 2 means a result or error was already delivered, so this error must
                // not reach downstream a second time.
                if (state >= 2) {
                    ErrorReporter2.onError(t);
                    return;
                }
                if (remaining.compareAndSet(state, 2)) {
                    break;
                }
            }

            composite.dispose();
            downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            composite.add(disposable);
        }

        @Override
        public void onSuccess(T value) {
            values[index] = value;

            // Example: first succeeds (count 1), then second succeeds (count 2) and the result is
            // emitted; if first had errored earlier, the count was already 2, this success makes
            // it 3, and nothing is emitted.
            if (remaining.incrementAndGet() == 2) {
                downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
            }
        }
    }
}
