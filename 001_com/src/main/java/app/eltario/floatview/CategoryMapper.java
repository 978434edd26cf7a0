/*
 * A mapping function with two modes set by kind. Kind 0 flags each BillCategory as selected only
 * when its id equals the stored category's, returning the same object, and clears every flag when
 * the stored category is null. Any other kind turns an AutoPageEnums value into a new
 * CategoryMatchingRule that ties the stored category to that page's name for every shop.
 */
package app.eltario.floatview;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.enums.AutoPageEnums;

import java.util.function.Function;

public final class CategoryMapper implements Function {

    public final int kind;
    public final BillCategory category;

    public CategoryMapper(BillCategory billCategory, int i) {
        this.kind = i; this.category = billCategory;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                BillCategory billCategory = (BillCategory) obj;
                // The flag is reset first, so a stale selection never survives when no category is
                // stored.
                billCategory.setSelect(false);
                if (category != null) {
                    billCategory.setSelect(category.getId() == billCategory.getId());
                }
                return billCategory;
            default:
                AutoPageEnums autoPageEnums = (AutoPageEnums) obj;
                CategoryMatchingRule categoryMatchingRule = new CategoryMatchingRule();
                // The ".*" pattern matches any shop name.
                categoryMatchingRule.setShopName(".*");
                // This branch dereferences the stored category directly, so it needs a non-null
                // category.
                BillCategory sourceCategory = category;
                categoryMatchingRule.setUserId(sourceCategory.getUserId());
                categoryMatchingRule.setPackageName(autoPageEnums.getName());
                categoryMatchingRule.setParentBillCategoryId(sourceCategory.getParentId());
                categoryMatchingRule.setCategoryId(sourceCategory.getId());
                categoryMatchingRule.setCategoryName(sourceCategory.getName());
                categoryMatchingRule.setBillType(0);
                // createBy receives the current time in milliseconds.
                categoryMatchingRule.setCreateBy(System.currentTimeMillis());
                return categoryMatchingRule;
        }
    }
}
