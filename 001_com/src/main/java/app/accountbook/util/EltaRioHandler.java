package app.accountbook.util;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.TagCategory;

import java.util.function.Predicate;

/**
 * Filters of the bill import: kind 0 keeps names that are not blank, kind 3 the system tag
 * category, kind 4 the rows that converted to a bill.
 */
public final class EltaRioHandler implements Predicate<Object> {
    public final int kind;

    public EltaRioHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return !ObjectUtils.isEmpty((String) obj);
            case 3:
                return ((TagCategory) obj).getSysFlag() == 1;
            default:
                return obj != null;
        }
    }
}
