/*
 * Turns an Observable into a Flowable that emits only the final item the source produced, then
 * completes. The source is bridged with a buffering backpressure strategy, and LastItemSubscriber
 * requests everything at once and remembers each item until completion. An empty source just
 * completes, and an error is forwarded with the held item dropped.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class LastItemSingle<T> extends Flowable<T> {

    public final Observable<T> source;


    public LastItemSingle(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // BUFFER lets the Observable push freely, and the unbounded request in onSubscribe drains
        // it.
        source.toFlowable(BackpressureStrategy.BUFFER).subscribe(new LastItemSubscriber<>(observer));
    }

    public static final class LastItemSubscriber<T> implements FlowableSubscriber<T>, Disposable2 {

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public T lastItem;

        public LastItemSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;

                // Downstream gets the upstream subscription itself, so its cancel reaches the
                // source directly.
                downstream.onSubscribe(upstream);

                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the previous one, so only the last survives.
            lastItem = value;
        }

        @Override
        public void onError(Throwable e) {
            upstream = SubscriptionHelper.CANCELLED;
            // Releases the held item, since nothing is emitted after an error.
            lastItem = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            T v = lastItem;
            if (v != null) {
                lastItem = null;
                downstream.onNext((T) v);
                downstream.onComplete();
            } else {
                downstream.onComplete();
            }
        }
    }

}
