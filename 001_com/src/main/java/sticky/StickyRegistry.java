/*
 * Static map from an item class to the header model class that pins it; its entries persist across
 * pages.
 */
package sticky;

import java.util.HashMap;
import java.util.Map;

/**
 * Which header model pins the header of each list item class; list view models register theirs.
 */
public final class StickyRegistry {
    public static final Map<Class<?>, Class<? extends StickyItem>> modelMap = new HashMap<>();
}
