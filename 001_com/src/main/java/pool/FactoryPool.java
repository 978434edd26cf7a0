/*
 * acquire takes a kept object, or a new one from the factory when the pool is empty. release
 * resets the object and offers it back to the synchronized pool, returning false when the pool is
 * full. Poolable objects have their verifier's pooled flag cleared on acquire and set on release.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Pool that creates objects with a {@link Factory} when it is empty and hands
 * released objects to a resetter before keeping them.
 */
public final class FactoryPool implements Pools.Pool {
    public final Pools.SynchronizedPool pool;
    public final Factory factory;
    public final EltaRioHandler resetter;

    public FactoryPool(
            Pools.SynchronizedPool pool,
            Factory factory,
            EltaRioHandler resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = pool.acquire();
        if (result == null) {
            result = factory.create();
            // isLoggable is checked first, so the message is built only when VERBOSE logging is
            // enabled for the tag.
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result.getClass());
            }
        }
        if (result instanceof Poolable) {
            ((Poolable) result).getVerifier().pooled = false;
        }
        return result;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().pooled = true;
        }
        // The reset runs before the pool accepts or drops the object, so a dropped object is reset
        // too.
        resetter.reset(instance);
        return pool.release(instance);
    }
}
