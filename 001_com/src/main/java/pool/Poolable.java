package pool;

/**
 * Implemented by pooled objects so that a {@link FactoryPool} can mark them
 * as taken from or returned to the pool.
 */
public interface Poolable {

    /**
     * @return the {@link NodeNoneMatchPredicate} for this object.
     */
    NodeNoneMatchPredicate getVerifier();
}
