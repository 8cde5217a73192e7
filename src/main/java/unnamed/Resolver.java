/*
 * Single method that produces a T from a FrameInfo of T.
 */
package unnamed;

public interface Resolver<T> {
    T resolve(FrameInfo<T> info);
}
