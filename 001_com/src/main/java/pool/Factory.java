package pool;

/**
 * Supplies new instances whenever the pool has none left to hand out.
 */
public interface Factory {

    /**
     * Create a new object for the pool.
     */
    Object create();
}
