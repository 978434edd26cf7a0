package d1;

import java.util.ArrayList;

/**
 * One entry of the grouped linked map in BillExportRequest (role 3): a key, the values added
 * under it, and the links of the ring (c to the next entry toward the back, d to the one
 * before it).
 */
public final class d_2 {
    public final Object a;
    public ArrayList b;
    public d_2 c;
    public d_2 d;

    /** A new entry links only to itself until it is put into the ring. */
    public d_2(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
