/*
 * Function that merges two typed inputs into a single result.
 */
package app.livedata;

public interface Combiner<N, M, R> {

    R apply(N n, M m);
}
