/*
 * Made with a ReferenceQueue, so after the EngineResource is collected this reference is queued.
 * Its key and any kept resource can still be read then.
 */
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to an active resource. A cacheable one keeps its inner resource, so that it can
 * still go back to the cache after the outer one has been collected.
 */
public final class ResourceWeakReference extends WeakReference<EngineResource> {
    public final Key key;
    public final boolean cacheable;
    /**
     * Not final. It is null whenever the referent was not memory-cacheable.
     */
    public Resource resource;

    public ResourceWeakReference(Key key, EngineResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.isMemoryCacheable;
        // A non-cacheable resource is not held here, so it can be collected together with its
        // wrapper.
        this.resource = referent.isMemoryCacheable ? referent.resource : null;
    }
}
