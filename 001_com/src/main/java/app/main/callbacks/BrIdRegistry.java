/*
 * Static lookup from integer ids 0 through 19 to binding variable names, filled once when the
 * class loads.
 */
package app.main.callbacks;

import android.util.SparseArray;

public abstract class BrIdRegistry {

    /**
     * Capacity 20 matches the twenty entries below; for example, keys.get(17) gives "vm", and an
     * unregistered id gives null.
     */
    public static final SparseArray<String> keys = new SparseArray<>(20);

    static {
        keys.put(0, "_all");
        keys.put(1, "action");
        keys.put(2, "adapter");
        keys.put(3, "click");
        keys.put(4, "currencySymbol");
        keys.put(5, "current");
        keys.put(6, "currentVal");
        keys.put(7, "data");
        keys.put(8, "event");
        keys.put(9, "fragment");
        keys.put(10, "isInverse");
        keys.put(11, "label");
        keys.put(12, "prev");
        keys.put(13, "prevVal");
        keys.put(14, "sm");
        keys.put(15, "symbol");
        keys.put(16, "view");
        keys.put(17, "vm");
        keys.put(18, "vm1");
        keys.put(19, "vm2");
    }
}
