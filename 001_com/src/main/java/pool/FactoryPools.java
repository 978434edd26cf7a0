package pool;

import androidx.core.util.Pools;

import navigator.AppStoreNavigator;

/**
 * Factory methods for creating thread-safe pools of objects.
 */
public abstract class FactoryPools {
    /**
     * One resetter instance is shared by every pool built here.
     */
    public static final AppStoreNavigator sharedResetter =
            new AppStoreNavigator(28);

    /**
     * Returns a pool backed by a {@link Pools.SynchronizedPool} that creates
     * objects with the given {@link Factory} and uses the shared resetter.
     */
    public static FactoryPool create(
            int maxSize,
            Factory factory) {

        // The synchronized pool keeps at most maxSize released objects, and the factory covers any
        // demand beyond that.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxSize);
        return new FactoryPool(pool, factory, sharedResetter);
    }

}
