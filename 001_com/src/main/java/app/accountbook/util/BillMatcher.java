/*
 * Tests whether a candidate account book, bill category or debt belongs to one bill, with the
 * constructor's match type choosing the comparison.
 */
package app.accountbook.util;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;

import java.util.function.Predicate;

/**
 * Matches a {@link BillInfo} against a {@link AccountBook}, a
 * {@link BillCategory}, or a {@link DebtInfo}.
 */
public final class BillMatcher implements Predicate {
  private static final int ACCOUNT_BOOK = 0;
  private static final int BILL_CATEGORY = 1;

  public final int matchType;
  public final BillInfo billInfo;

  public BillMatcher(BillInfo billInfo, int matchType) {
    this.matchType = matchType;
    this.billInfo = billInfo;
  }

  @Override
  public boolean test(Object obj) {
    // 0 compares book ids and 1 compares category ids; any other value casts to DebtInfo, so the
    // candidate must fit the type.
    switch (matchType) {
      case ACCOUNT_BOOK:
        return ((AccountBook) obj).getId() == billInfo.getAccountBookId();
      case BILL_CATEGORY:
        return ((BillCategory) obj).getId() == billInfo.getBillCategoryId();
      default:
        DebtInfo debtInfo = (DebtInfo) obj;
        // A debt matches only with category '债务' and a nonzero debt id, so an unlinked bill
        // matches no debt.
        return billInfo.getCategory().equals("债务")
            && billInfo.getDebtId() != 0L
            && debtInfo.getId() == billInfo.getDebtId();
    }
  }
}
