/*
 * Static helpers that return a node's children or descendants by delegating to the given
 * NodeRelations.
 */
package unnamed;

public final class NodeIterables<N> {
    public static Iterable children(NodeRelations nodeRelations, Object obj) {
        return nodeRelations.childrenOf(obj);
    }

    public static Iterable descendants(NodeRelations nodeRelations, Object obj) {
        return nodeRelations.descendantsOf(obj);
    }
}
