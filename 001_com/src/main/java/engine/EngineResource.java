/*
 * An immutable record made once per loaded resource. ResourceWeakReference reads isMemoryCacheable
 * and resource from it, and the listener receives the key and this object when it is released.
 */
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded resource as the active-resources map of BillTemplateRepository holds it: the resource,
 * whether it may go back to the memory cache, its key, and who is told when it is released.
 */
public final class EngineResource {
    public final Resource resource;
    /**
     * Decides whether a ResourceWeakReference keeps a strong hold on the inner resource.
     */
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ResourceListener listener;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key,
                          ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    /** Told when a resource under a key is no longer in use. */
    public interface ResourceListener {
        /**
         * Gets both the key and the wrapper, so the receiver can find the entry for that key as
         * well as the resource.
         */
        void e(Key key, EngineResource resource);
    }
}
