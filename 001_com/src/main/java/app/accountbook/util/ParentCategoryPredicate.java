package app.accountbook.util;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.XlsBillVo;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Matches a spreadsheet row to what it names: kind 1 a child category (its name and its parent's
 * name), 2 a root category (the parent name), 3 the row's account, 4 to 7 the account money goes
 * to, 8 and 0 the debt.
 */
public final class ParentCategoryPredicate implements Predicate<Object> {
    public final int kind;
    public final XlsBillVo xlsBillVo;

    public ParentCategoryPredicate(XlsBillVo xlsBillVo, int kind) {
        this.kind = kind;
        this.xlsBillVo = xlsBillVo;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                BillCategory child = (BillCategory) obj;
                return Objects.equals(child.getName(), xlsBillVo.getName())
                        && child.getParentBillCategory() != null
                        && Objects.equals(child.getParentBillCategory().getName(), xlsBillVo.getParenName());
            case 2:
                return Objects.equals(((BillCategory) obj).getName(), xlsBillVo.getParenName());
            case 3:
                return Objects.equals(((AssetsAccount) obj).getName(), xlsBillVo.getAssetsAccountName());
            case 4:
            case 5:
            case 6:
            case 7:
                return Objects.equals(((AssetsAccount) obj).getName(), xlsBillVo.getToAssetsAccountName());
            default:
                return Objects.equals(((DebtInfo) obj).getName(), xlsBillVo.getDebtName());
        }
    }
}
