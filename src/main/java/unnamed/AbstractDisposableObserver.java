package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer base class that manages the upstream {@link Disposable2} and the resources
 * added via {@link #addResource(Disposable2)}; disposing it disposes both.
 * @param <T> the received value type.
 */
public abstract class AbstractDisposableObserver<T> implements om3<T>, Disposable2 {

    /** The upstream disposable, set once in {@link #onSubscribe(Disposable2)}. */
    public final AtomicReference<Disposable2> upstream = new AtomicReference<Disposable2>();
    /** The added resources, disposed together with the upstream. */
    public final zq1 resources = new zq1();

    /**
     * Adds a resource to this observer.
     * @param resource the resource to add
     */
    public final void addResource(@NullableAnnotation2 Disposable2 resource) {
        wa2.g(resource, "resource is null");
        resources.a(resource);
    }

    @Override
    public final void dispose() {
        // Resources are disposed only when this call disposed the upstream, so repeated dispose
        // calls do not dispose them again.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reflects the upstream only; added resources do not affect the answer.
        return DisposableHelper.isDisposed(upstream.get());
    }

    /**
     * {@inheritDoc}
     * <p>Calls {@link #onStart()} once the upstream has been set.
     */
    @Override
    public final void onSubscribe(@NullableAnnotation2 Disposable2 d) {
        // onStart runs only when setOnce accepts d, so a second onSubscribe never calls it again.
        // getClass identifies this observer in the failure report.
        if (AtomicSetter.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream {@link Disposable2} is set via {@link #onSubscribe(Disposable2)}.
     */
    public void onStart() {
    }
}
