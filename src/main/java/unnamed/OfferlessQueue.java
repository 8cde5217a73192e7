/*
 * Base for OfferQueue implementations that refuse insertion: both offer overloads are final and
 * always throw UnsupportedOperationException.
 */
package unnamed;

public abstract class OfferlessQueue<T> implements OfferQueue<T> {

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T item1, T item2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
