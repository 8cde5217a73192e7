/*
 * Maps a StreamSource of T to an R; both the argument and the result are marked nullable.
 */
package unnamed;

public interface Transformer<T,R> {
    @NullableAnnotation2
    R transform(@NullableAnnotation2 StreamSource<T> upstream);
}
