// Stands for kotlin's DFS.Neighbors: the next nodes of a graph walk.
package graph;

public interface Neighbors {
    Iterable<?> getNeighbors(Object node);
}
