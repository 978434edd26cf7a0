package app.data.query;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.InstallmentBill;

import java.util.function.Consumer;

/**
 * Sets an id on each accepted entity: the parent id of a {@link BillCategory} (kind 0),
 * the budget id of a {@link BillCategoryBudget} (kind 1) or the recycle id of an
 * {@link InstallmentBill} (any other kind).
 */
public final class BillIdSetter implements Consumer {
  public final long value;
  public final int kind;

  public BillIdSetter(long value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * The cast follows kind, so passing an entity of another class throws ClassCastException; the
   * same value is written to every accepted entity.
   */
  @Override
  public final void accept(Object t) {
    switch (kind) {
      case 0:
        ((BillCategory) t).setParentId(value);
        break;
      case 1:
        ((BillCategoryBudget) t).setBudgetId(value);
        break;
      // Every kind other than 0 and 1 falls here, so an unknown kind is treated as an installment
      // bill.
      default:
        ((InstallmentBill) t).setRecycleId(value);
        break;
    }
  }
}
