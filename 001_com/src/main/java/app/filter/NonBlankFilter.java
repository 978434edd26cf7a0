/*
 * A stream predicate whose kind, fixed at construction, decides how each element is cast and
 * tested.
 */
package app.filter;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.XlsBillVo;

import java.util.function.Predicate;

/**
 * Drops the blank results of an import step: kind 6 keeps spreadsheet rows that have a creation
 * time, every other kind keeps tags that were found (a tag with id 0 is the "not found" one).
 */
public final class NonBlankFilter implements Predicate<Object> {
    public final int kind;

    public NonBlankFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 6 passes a row only when ObjectUtils finds its creation time non-empty, so a null
        // time fails.
        if (this.kind == 6) {
            return !ObjectUtils.isEmpty(((XlsBillVo) obj).getCreateAt());
        }
        // For any other kind, a null element or a Tag with id 0 fails; an element that is not a
        // Tag throws.
        return obj != null && ((Tag) obj).getId() != 0;
    }
}
