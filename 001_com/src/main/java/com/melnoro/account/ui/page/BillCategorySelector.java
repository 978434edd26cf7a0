/*
 * Maps over BillCategory items in a stream. Each item whose id equals the held category's id gets
 * its select flag set to true. The same object is returned, so non-matching items pass through
 * unchanged.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;

import java.util.function.Function;

// 将与给定分类 id 相同的分类标记为选中
public final class BillCategorySelector implements Function {
    public final int intent;

    public final BillCategory category;

    public BillCategorySelector(BillCategory paramBillCategory, int paramInt) {
        this.intent = paramInt;
        this.category = paramBillCategory;
    }

    @Override
    public final Object apply(Object paramObject) {
        // Intent 0 and every other intent value run the same id match, so the result does not
        // depend on intent. A match only ever sets the flag to true, so an item already selected
        // stays selected.
        switch (this.intent) {
            default: {
                BillCategory critical = (BillCategory) paramObject;
                if (critical.getId() == this.category.getId())
                    critical.setSelect(true);
                return critical;
            }
            case 0:
                break;
        }
        BillCategory critical = (BillCategory) paramObject;
        if (critical.getId() == this.category.getId())
            critical.setSelect(true);
        return critical;
    }
}
