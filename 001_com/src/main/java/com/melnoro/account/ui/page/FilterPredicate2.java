/*
 * One Predicate class whose kind, fixed in the constructor, selects one of twenty-nine numbered
 * branches or the default in test(). Each branch casts its argument to the type that kind expects
 * and checks one property: the checked state or bill status of list items, category names or
 * parent ids, tag selection, user ids, file type, item type, or installment status. An element of
 * the wrong type throws ClassCastException instead of returning false, so a kind must only be used
 * on a stream of its own element type.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.account.adapter.BillInfoItem;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public final class FilterPredicate2 implements Predicate<Object> {
    /**
     * Branch selector read by test(). Values 0 to 28 match a case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean result = false;
        switch (kind) {
            case 0:
                // Kinds 0 and 3 accept only a checked BillInfoItem, and any other MultiItemEntity
                // gives false. The cast still requires every element to implement MultiItemEntity.
                MultiItemEntity multiItemEntity = (MultiItemEntity) obj;
                if (multiItemEntity instanceof BillInfoItem) {
                    if (((BillInfoItem) multiItemEntity).checked) {
                        result = true;
                    }
                }
                return result;
            case 1:
                MultiItemEntity multiItemEntity2 = (MultiItemEntity) obj;
                // Kinds 1, 2 and 6 also require bill status 0, and kinds 4, 5 and 7 below require
                // status 1. The && chain stops before billInfo is read when the item is not a
                // BillInfoItem or is unchecked.
                return (multiItemEntity2 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity2).checked && ((BillInfoItem) multiItemEntity2).billInfo.getStatus() == 0;
            case 2:
                MultiItemEntity multiItemEntity3 = (MultiItemEntity) obj;
                return (multiItemEntity3 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity3).checked && ((BillInfoItem) multiItemEntity3).billInfo.getStatus() == 0;
            case 3:
                MultiItemEntity multiItemEntity4 = (MultiItemEntity) obj;
                if (multiItemEntity4 instanceof BillInfoItem) {
                    if (((BillInfoItem) multiItemEntity4).checked) {
                        result = true;
                    }
                }
                return result;
            case 4:
                MultiItemEntity multiItemEntity5 = (MultiItemEntity) obj;
                return (multiItemEntity5 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity5).checked && ((BillInfoItem) multiItemEntity5).billInfo.getStatus() == 1;
            case 5:
                MultiItemEntity multiItemEntity6 = (MultiItemEntity) obj;
                return (multiItemEntity6 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity6).checked && ((BillInfoItem) multiItemEntity6).billInfo.getStatus() == 1;
            case 6:
                MultiItemEntity multiItemEntity7 = (MultiItemEntity) obj;
                return (multiItemEntity7 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity7).checked && ((BillInfoItem) multiItemEntity7).billInfo.getStatus() == 0;
            case 7:
                MultiItemEntity multiItemEntity8 = (MultiItemEntity) obj;
                return (multiItemEntity8 instanceof BillInfoItem) && ((BillInfoItem) multiItemEntity8).checked && ((BillInfoItem) multiItemEntity8).billInfo.getStatus() == 1;
            case 8:
                // From here on the casts are unguarded, so a null element throws
                // NullPointerException at the getter call rather than failing the test.
                return ((SavingPlanItem) obj).getStatus() == 1;
            case 9:
                // Kinds 9 and 28 match one category-name literal, and kinds 10 and 27 match the
                // other. equals is called on the name, so a category whose name is null throws.
                return ((BillCategory) obj).getCategoryName().equals("收入");
            case 10:
                return ((BillCategory) obj).getCategoryName().equals("支出");
            case 11:
                // Keeps a tag category only when its tags, wrapped in Optional.ofNullable and
                // passed to listOrEmpty, come back as a non-empty List.
                return !((List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(((TagCategoryVo) obj).getTags()))).isEmpty();
            case 12:
                return ((Tag) obj).isSelect();
            case 13:
                return ((Tag) obj).isSelect();
            case 14:
                // Kinds 14 and 15 split categories on the parent id. Exactly -1 passes kind 14 and
                // any other value passes kind 15, so together the two partition any list.
                return ((BillCategory) obj).getParentId() == -1;
            case 15:
                return ((BillCategory) obj).getParentId() != -1;
            case 16:
                // Kinds 16 and 17 drop only the user whose id is exactly 1 and keep every other
                // id, including 0 and negatives.
                return ((User) obj).getId() != 1;
            case 17:
                return ((User) obj).getId() != 1;
            case 18:
                // Kinds 18 to 20 keep only AssetsAccountGroupVo rows, but the cast still throws on
                // an element that is not a MultiItemEntity.
                return ((MultiItemEntity) obj) instanceof AssetsAccountGroupVo;
            case 19:
                return ((MultiItemEntity) obj) instanceof AssetsAccountGroupVo;
            case 20:
                return ((MultiItemEntity) obj) instanceof AssetsAccountGroupVo;
            case 21:
                // Kinds 21 and 24 cast directly, so unlike kinds 0 and 3 every element must be a
                // BillInfoItem.
                return ((BillInfoItem) obj).checked;
            case 22:
                // isFile is false for directories and for paths that do not exist.
                return ((File) obj).isFile();
            case 23:
                return ((File) obj).isFile();
            case 24:
                return ((BillInfoItem) obj).checked;
            case 25:
                return ((MultiItemEntity) obj).getItemType() == 0;
            case 26:
                return ((MultiItemEntity) obj) instanceof BillCategory;
            case 27:
                return ((BillCategory) obj).getCategoryName().equals("支出");
            case 28:
                return ((BillCategory) obj).getCategoryName().equals("收入");
            default:
                // Every kind outside 0 to 28 ends here, casts to InstallmentBill and keeps status
                // 1.
                return ((InstallmentBill) obj).getStatus() == 1;
        }
    }

    /**
     * There is no range check, so a mistyped kind is only noticed when test() reaches the default
     * cast.
     */
    public FilterPredicate2(int i) {
        this.kind = i;
    }
}
