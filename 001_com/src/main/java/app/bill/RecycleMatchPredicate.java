/*
 * Matches items against one captured recycle entry, choosing the rule by kind: due installments,
 * its account book, or its bill category.
 */
package app.bill;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import java.util.function.Predicate;

import org.joda.time.DateTime;

public final class RecycleMatchPredicate implements Predicate {
    public final int kind;
    public final RecycleInfoVo info;

    public RecycleMatchPredicate(RecycleInfoVo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                InstallmentBill installmentBill = (InstallmentBill) obj;
                // Passes only when both the recycle record and the installment have status 0 and
                // the installment date is not later than now, in epoch milliseconds.
                return info.getRecycleInfo().getStatus() == 0
                        && installmentBill.getStatus() == 0
                        && installmentBill.getInstallmentDate() <= DateTime.now().getMillis();
            case 1:
                return ((AccountBook) obj).getId() == info.getRecycleInfo().getAccountBookId();
            default:
                // Any kind other than 0 and 1 compares bill category ids.
                return ((BillCategory) obj).getId() == info.getRecycleInfo().getBillCategoryId();
        }
    }
}
