/*
 * A node that its constructor makes into a ring of one. values starts null and is filled only
 * after the node is made.
 */
package d1;

import java.util.ArrayList;

/**
 * One entry of the grouped linked map in BillExportRequest (role 3): a key, the values added
 * under it, and the links of the ring (next to the next entry toward the back, prev to the one
 * before it).
 */
public final class d_2 {
    public final Object key;
    /**
     * Null until the first value is added, because the constructor does not create the list.
     */
    public ArrayList values;
    public d_2 next;
    public d_2 prev;

    /** A new entry links only to itself until it is put into the ring. */
    public d_2(Object key) {
        this.key = key;
        // Both links point at the node itself, so a lone entry is already a valid ring and next
        // and prev are never null.
        this.next = this;
        this.prev = this;
    }
}
