package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * The adjacent nodes and incident edges of a single node.
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
@GraphAnnotation
public interface NodeConnections<N, E> {

  Set<N> adjacentNodes();

  Set<E> outEdges();

  Set<N> successors();

  Set<N> predecessors();

  Set<E> inEdges();

  /**
   * Returns the node at the other end of the removed edge, or null. Callers may ignore the result.
   */
  @CheckForNull
  @CanIgnoreReturnValue
  N removeNode(E edge, boolean isSelfLoop);

  void putEdge(E edge, N node);

  void putEdgeAndMaybeAdd(E edge, N node, boolean isSelfLoop);

  /** Returns the node at the other end of {@code edge}. */
  N adjacentNode(E edge);

  @CanIgnoreReturnValue
  N removeEdge(E edge);

  Set<E> allEdges();

  Set<E> edgesOf(N node);
}
