/*
 * A mutable counter that starts at 0. A task whose count reaches 0 has no unsorted dependencies
 * left.
 */
package graph;

/**
 * In-degree of one start task in the topological sort: how many of the tasks it depends on have
 * not finished sorting yet.
 */
public class InDegree {
    public int count;
}
