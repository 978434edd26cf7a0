/*
 * Tests membership in a captured id set; kind 0 inverts it for bill creators.
 */
package app.bill;

import com.melnoro.account.data.entity.BillInfo;

import java.util.HashSet;
import java.util.function.Predicate;

public final class SetMembershipPredicate implements Predicate {
    public final int kind;
    public final HashSet ids;

    public SetMembershipPredicate(HashSet ids, int kind) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // XOR with true negates, so bills created by anyone in the set are dropped.
                return ids.contains(((BillInfo) value).getCreateBy()) ^ true;
            default:
                return ids.contains((Integer) value);
        }
    }
}
