/*
 * Builds an immutable snapshot of an EdgeGraph. The constructor passes the source's builder
 * settings, a per-node connection map and an edge-to-reference-node map to ImmutableNetworkBase.
 * connectionsOf chooses a connection type for each node from directedness and whether parallel
 * edges are allowed, using the MappingFunction factories to map each edge to a node. copyOf
 * returns an existing ImmutableNetwork as it is, and Builder gathers nodes and edges in a
 * MutableNetwork before copying it.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Immutable;

import java.util.Map;

@Immutable(containerOf = {"N", "E"})
@GraphAnnotation
@NonnullByDefault
public final class ImmutableNetwork<N, E> extends ImmutableNetworkBase<N, E> {

    public static <N, E> MappingFunction<E, N> adjacentNodeFunction(
            final EdgeGraph<N, E> network, final N node) {
        return new MappingFunction<E, N>() {
            @Override
            public N apply(E edge) {
                // The incident nodes are looked up on every call, not cached when the function is
                // made.
                return network.incidentNodes(edge).adjacentNode(node);
            }
        };
    }

    public static <N, E> NodeConnections<N, E> connectionsOf(
            EdgeGraph<N, E> network, N node) {
        // In directed networks, in- and out-edges are kept apart: in-edges map to their source,
        // out-edges to their target.
        if (network.isDirected()) {
            MappingFunction<E, N> edgeToSource = edgeToSource(network);
            MappingFunction<E, N> edgeToTarget = edgeToTarget(network);
            Map<E, N> inEdgeMap = Maps.j(network.inEdges(node), edgeToSource);
            Map<E, N> outEdgeMap = Maps.j(network.outEdges(node), edgeToTarget);
            // Counts the edges from node to itself; the count is passed along with both maps.
            int selfLoopCount = network.edgesConnecting(node, node).size();
            // Directed networks with parallel edges get DirectedNodeConnections, and the rest get
            // BiMapNetwork.
            return network.allowsParallelEdges()
                    ? DirectedNodeConnections.of(inEdgeMap, outEdgeMap, selfLoopCount)
                    : BiMapNetwork.copyOf(inEdgeMap, outEdgeMap, selfLoopCount);
        } else {
            // In undirected networks, one map from each incident edge to its neighbour is enough.
            Map<E, N> adjacentEdgeMap = Maps.j(network.incidentEdges(node),
                    adjacentNodeFunction(network, node));
            // Undirected networks with parallel edges get DirectedAdjacencyConnections, and the
            // rest get UndirectedAdjacencyConnections.
            return network.allowsParallelEdges()
                    ? DirectedAdjacencyConnections.of(adjacentEdgeMap)
                    : UndirectedAdjacencyConnections.of(adjacentEdgeMap);
        }
    }

    @Deprecated
    public static <N, E> ImmutableNetwork<N, E> copyOfImmutable(
            ImmutableNetwork<N, E> network) {
        // Returns the same object after the null check, with no copy.
        return Checks.checkNotNull(network);
    }

    public static <N, E> ImmutableNetwork<N, E> copyOf(EdgeGraph<N, E> network) {
        // An ImmutableNetwork comes back unchanged, so copyOf(x) == x. Any other network is
        // snapshotted through the constructor.
        return (network instanceof ImmutableNetwork)
                ? (ImmutableNetwork<N, E>) network
                : new ImmutableNetwork<>(network);
    }

    public static <N, E> Map<N, NodeConnections<N, E>> nodeConnectionsMap(
            EdgeGraph<N, E> network) {
        ImmutableMap.Builder<N, NodeConnections<N, E>> nodeConnections = ImmutableMap.builder();
        // Keys follow the iteration order of nodes(). ImmutableMap's build rejects a repeated key.
        for (N node : network.nodes()) {
            nodeConnections.put(node, connectionsOf(network, node));
        }
        return nodeConnections.build();
    }

    public static <N, E> Map<E, N> edgeToReferenceNodeMap(EdgeGraph<N, E> network) {
        ImmutableMap.Builder<E, N> edgeToReferenceNode = ImmutableMap.builder();
        for (E edge : network.edges()) {
            // Each edge maps to the reference node of its endpoint pair.
            edgeToReferenceNode.put(edge, network.incidentNodes(edge).referenceNode());
        }
        return edgeToReferenceNode.build();
    }

    public static <N, E> MappingFunction<E, N> edgeToSource(final EdgeGraph<N, E> network) {
        return new MappingFunction<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).source();
            }
        };
    }

    public static <N, E> MappingFunction<E, N> edgeToTarget(final EdgeGraph<N, E> network) {
        return new MappingFunction<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).target();
            }
        };
    }

    // The source is read three times: for settings, connections and reference nodes. If it changed
    // in between, these parts could disagree.
    public ImmutableNetwork(EdgeGraph<N, E> network) {
        super(
                NetworkBuilder.from(network),
                nodeConnectionsMap(network),
                edgeToReferenceNodeMap(network));
    }

  
    @Override
    public com.google.common.graph.c<N> asGraph() {
        return new com.google.common.graph.c<N>(super.asGraph());
    }

    
    public static class Builder<N, E> {
        /**
         * This field is public, so nodes and edges can also be added directly.
         */
        public final MutableNetwork<N, E> network;

        public Builder(NetworkBuilder<N, E> networkBuilder) {
            // The builder's result is cast to MutableNetwork, so a builder producing any other
            // type fails here with ClassCastException.
            this.network = (MutableNetwork<N, E>) networkBuilder.build();
        }

        @CanIgnoreReturnValue
        public ImmutableNetwork.Builder<N, E> addNode(N node) {
            network.addNode(node);
            return this;
        }

        @CanIgnoreReturnValue
        public ImmutableNetwork.Builder<N, E> addEdge(N nodeU, N nodeV, E edge) {
            network.addEdge(nodeU, nodeV, edge);
            return this;
        }


        @CanIgnoreReturnValue
        public ImmutableNetwork.Builder<N, E> addEdge(EndpointPair<N> endpoints, E edge) {
            network.addEdge(endpoints, edge);
            return this;
        }


        public ImmutableNetwork<N, E> build() {
            // Each call passes the network's current contents to copyOf.
            return ImmutableNetwork.copyOf(network);
        }
    }
}
