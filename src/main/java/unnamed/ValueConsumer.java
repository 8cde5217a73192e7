/*
 * Callback interface that takes one value of type T and returns nothing.
 */
package unnamed;

public interface ValueConsumer<T> {
    void accept(T value);
}
