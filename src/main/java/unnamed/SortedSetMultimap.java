/*
 * Narrows a multimap contract so that the value collection for each key is a sorted set. get,
 * removeAll and replaceValues return SortedSet, and valueComparator exposes the ordering.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

@am0
@e81
public interface SortedSetMultimap<K, V> extends ki3<K, V> {

    @Override
    SortedSet<V> get(
            @vj2
            K key);

    /**
     * The return value may be ignored, because the removal happens whether or not the caller reads
     * it.
     */
    @CanIgnoreReturnValue
    @Override
    SortedSet<V> removeAll(
            @CheckForNull
            Object key);

    @CanIgnoreReturnValue
    @Override
    SortedSet<V> replaceValues(
            @vj2
            K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();


    /**
     * Marked as possibly null, so callers must handle a null comparator.
     */
    @CheckForNull
    Comparator<? super V> valueComparator();
}
