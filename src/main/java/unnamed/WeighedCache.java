package unnamed;

/**
 * A weight function for cache entries. It is annotated thread-safe, so implementations may be
 * called concurrently.
 */
@CacheAnnotation
@ThreadSafeAnnotation
public interface WeighedCache<K, V> {



    /**
     * Returns the weight of a value.
     *
     * @param key The key.
     * @param value The value.
     * @return The weight of the value.
     */
    int weigh(K key, V value);
}
