/*
 * Keeps recycle entries whose record status is anything but 2.
 */
package app.bill;

import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import java.util.function.Predicate;

public final class RecycleActiveFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((RecycleInfoVo) obj).getRecycleInfo().getStatus() != 2;
    }
}
