/*
 * A subscriber base that keeps the upstream Subscription in an atomic slot, tracks extra
 * Disposable2 resources, and holds request amounts made before subscription. onSubscribe stores
 * upstream when AtomicSetter.setOnce accepts it, forwards the held amount, then calls onStart,
 * which by default requests Long.MAX_VALUE. dispose cancels upstream and disposes the resources
 * only when that call did the cancelling.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceSubscriber<T> implements FlowableSubscriber<T>, Disposable2 {


	public final AtomicReference<Subscription> upstream = new AtomicReference<Subscription>();

	public final DisposableList resources = new DisposableList();

	public final AtomicLong requested = new AtomicLong();

	public final void addResource(Disposable2 resource) {
		ObjectHelper.requireNonNull(resource, "resource is null");
		resources.add(resource);
	}


	public void onStart() {
		request(Long.MAX_VALUE);
	}


	public final void request(long n) {
		SubscriptionHelper.deferredRequest(upstream, requested, n);
	}


	@Override
	public final void dispose() {
		if (SubscriptionHelper.cancel(upstream)) {
			resources.dispose();
		}
	}

	@Override
	public final boolean isDisposed() {
		return SubscriptionHelper.isCancelled(upstream.get());
	}


	@Override
	public final void onSubscribe(Subscription s) {
		if (AtomicSetter.setOnce(this.upstream, s, getClass())) {
			// Reset to 0 so the held amount is forwarded once. For example, request(5) then
			// request(3) before subscribing sends 8.
			long r = requested.getAndSet(0L);
			if (r != 0L) {
				s.request(r);
			}

			onStart();
		}
	}
}
