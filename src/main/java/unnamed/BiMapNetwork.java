/*
 * Wraps two edge-to-node maps in BiMapGraphBase, built either as empty mutable HashBiMaps or as
 * immutable bimap copies. Node sets come from the value sets of the stored maps and are returned
 * read-only, while incident edges come from an EdgeSetView over an inverted map for the given
 * node.
 */
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@GraphAnnotation
public final class BiMapNetwork<N, E> extends BiMapGraphBase<N, E> {

    public BiMapNetwork(Map<E, N> a, Map<E, N> b, int c) {
        super(a, b, c);
    }

    /**
     * Static utility method to get an instance of {@link BiMapNetwork}.
     */
    public static <N, E> BiMapNetwork<N, E> createEmpty() {
        BiMap<E, N> a = HashBiMap.create(2);
        BiMap<E, N> b = HashBiMap.create(2);
        return new BiMapNetwork<N, E>(a, b, 0);
    }

    /**
     * Creates a {@link BiMapNetwork} backed by immutable copies of the given maps.
     */
    public static <N, E> BiMapNetwork<N, E> copyOf(Map<E, N> a, Map<E, N> b, int c) {
        // ImmutableBiMap.copyOf rejects a map whose values repeat or that holds null keys or
        // values, because a bimap needs unique values to invert.
        ImmutableMap<E, N> a2 = ImmutableBiMap.copyOf(a);
        ImmutableMap<E, N> b2 = ImmutableBiMap.copyOf(b);
        return new BiMapNetwork<N, E>(a2, b2, c);
    }

    @Override
    public Set<N> targetNodes() {
        return Collections.unmodifiableSet(((BiMapWrapper) b).valueSet());
    }

    @Override
    public Set<N> sourceNodes() {
        return Collections.unmodifiableSet(((BiMapWrapper) a).valueSet());
    }

    @Override
    public Set<E> edgesIncidentTo(N node) {
        return new EdgeSetView<>(((BiMapWrapper) b).inverse(), node);
    }
}
