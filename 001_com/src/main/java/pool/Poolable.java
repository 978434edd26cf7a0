package pool;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Implemented by pooled objects so that a {@link FactoryPool} can mark them
 * as taken from or returned to the pool.
 */
public interface Poolable {

    /**
     * @return the {@link StateVerifier} for this object.
     */
    StateVerifier getVerifier();
}
