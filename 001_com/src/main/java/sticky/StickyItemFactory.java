/*
 * Static cache of header models keyed by item class; its entries live until they are removed.
 */
package sticky;

import java.util.HashMap;
import java.util.Map;

/**
 * Header models made so far, one per item class; a page clears them when its list goes away.
 */
public final class StickyItemFactory {
    public static final Map<Class<?>, StickyItem> cache = new HashMap<>();
}
