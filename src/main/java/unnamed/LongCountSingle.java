/*
 * Counts the items of a FlowableSource and delivers the total as a Single<Long>. CountSubscriber
 * requests everything, increments a counter on each onNext and calls onSuccess with the count on
 * completion, so an empty source yields 0. An error is forwarded instead of a count. toFlowable
 * offers the same count as a flowable built on RxJava's FlowableCount.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class LongCountSingle<T> extends Single<Long> implements FlowableConvertible<Long>{

    public final FlowableSource<T> source;

    public LongCountSingle(FlowableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(new CountSubscriber(observer));
    }

    @Override
    public FlowableSource<Long> toFlowable() {
        return ErrorReporter2.wrap(new FlowableCount<>(source));
    }

    public static final class CountSubscriber implements Disposable2, FlowableSubscriber<Object> {

        public final SingleObserver<? super Long> downstream;

        public Subscription subscription;

        public long count;

        public CountSubscriber(SingleObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;

                // Passing this rather than the subscription lets the Single's dispose cancel
                // upstream and mark the subscriber CANCELLED.
                downstream.onSubscribe(this);

                // The request is unbounded because counting needs every item and nothing is
                // buffered.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The subscriber is marked cancelled before reporting, so isDisposed is true once it
            // has terminated. For example, three onNext calls followed by onComplete give
            // onSuccess(3).
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(count);
        }
    }

}
