/*
 * A predicate whose kind chooses the comparison made against the stored category. Kind 0 finds its
 * parent by id, and kind 1 finds the asset account equal to its last-used account. Kinds 2 and 3
 * find the same category in a multi-item list, rejecting entries that are not BillCategory. Kind 4
 * and any other kind find the icon whose getZhName() equals the category's name.
 */
package app.eltario.floatview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.icon.CustomIcons;

import java.util.function.Predicate;

public final class CategoryFilter implements Predicate {

    public final int kind;
    public final BillCategory category;

    public CategoryFilter(BillCategory billCategory, int i) {
        this.kind = i; this.category = billCategory;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                BillCategory candidate = (BillCategory) obj;
                // Only kind 0 checks for a null category; a null there rejects every candidate.
                return this.category != null && this.category.getParentId() == candidate.getId();
            case 1:
                return ((AssetsAccount) obj).getId() == this.category.getLastAssetsAccountId();
            case 2:
            case 3:
                MultiItemEntity entity = (MultiItemEntity) obj;
                return entity instanceof BillCategory && ((BillCategory) entity).getId() == this.category.getId();
            case 4:
            default:
                return ((CustomIcons) obj).getZhName().equals(this.category.getName());
        }
    }
}
