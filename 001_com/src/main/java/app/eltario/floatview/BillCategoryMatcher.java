/*
 * Tests BillCategory items against the float view's current bill. Kind 0 matches the category
 * whose id equals the bill's category id. Any other kind matches when the bill has a remark and
 * d_2.g of that remark and the category name is at least 0.5.
 */
package app.eltario.floatview;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.BillCategory;

import java.util.function.Predicate;

public final class BillCategoryMatcher implements Predicate<Object> {

    public final int kind;
    public final EltaRioFloatView view;

    public BillCategoryMatcher(EltaRioFloatView eltaRioFloatView, int i) {
        this.kind = i; this.view = eltaRioFloatView;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((BillCategory) obj).getId() == view.billInfo.getBillCategoryId();
            default:
                BillCategory billCategory = (BillCategory) obj;
                // A null remark rejects every category.
                return view.billInfo.getRemark() != null
                        && com.blankj.utilcode.util.d_2.g(view.billInfo.getRemark(), billCategory.getName()) >= 0.5F;
        }
    }
}
