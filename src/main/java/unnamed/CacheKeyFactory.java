/*
 * Builds a cache key string from a request; DEFAULT delegates to CacheKeyProvider.defaultKey.
 */
package unnamed;

public interface CacheKeyFactory {

    CacheKeyFactory DEFAULT =
            CacheKeyProvider::defaultKey;

    String buildCacheKey(com.google.android.exoplayer2.upstream.b dataSpec);
}
