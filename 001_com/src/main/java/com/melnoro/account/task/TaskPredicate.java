/*
 * Holds many stateless element filters behind one Predicate, selected by the integer type given to
 * the constructor. The test switches on that code, casts the element to the class that case
 * expects and checks one property. An element of the wrong class raises ClassCastException, and
 * most cases dereference the element, so a null element throws for them. Many codes share the same
 * test; for example, 7, 8, 9, 11, 12, 24 and 28 all pass list entries of item type 0 that are
 * BillInfoItem instances.
 */
package com.melnoro.account.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AccountBookTemplate;
import app.account.adapter.BillInfoItem;

import java.io.File;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.function.Predicate;

public final class TaskPredicate implements Predicate<Object> {
    public final int type;

    public TaskPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.type) {
            case 28: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                // getItemType runs before the instanceof check, so a null entry throws here
                // instead of returning false.
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 27: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                // With only an instanceof check, a null entry returns false instead of throwing.
                // Codes 25, 27 and the default share this test.
                return multiItemEntity instanceof BillInfoItem;
            }
            case 26: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                // Exact negation of code 6: unchecked bill items pass.
                return !billInfoItem.checked;
            }
            case 25: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity instanceof BillInfoItem;
            }
            case 24: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 23: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                // Because && evaluates left to right, the cast to BillInfoItem runs only after
                // instanceof has passed. Other entry classes of item type 0 therefore return false
                // rather than throwing, and codes 10 and 13 use the same test.
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem && ((BillInfoItem) multiItemEntity).checked;
            }
            case 22: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                // Codes 21 and 22 pass entries of item type 2 whatever their class.
                return multiItemEntity.getItemType() == 2;
            }
            case 21: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 2;
            }
            case 20: {
                BillInfoItemFieldsVo billInfoItemFieldsVo = (BillInfoItemFieldsVo) object;
                return billInfoItemFieldsVo.isSelected();
            }
            case 19: {
                // Codes 18 and 19 only drop nulls; casting null succeeds, but a non-null element
                // of another class still throws.
                return Objects.nonNull((Tag) object);
            }
            case 18: {
                return Objects.nonNull((ReimbursementDocument) object);
            }
            case 17: {
                File file = (File) object;
                return file.exists();
            }
            case 16: {
                BigDecimal bigDecimal = (BigDecimal) object;
                // Null-safe and strictly positive. compareTo ignores scale, so 0.00 compares as 0
                // and fails, while 0.01 compares as 1 and passes.
                return bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) > 0;
            }
            case 15: {
                BillInfo billInfo = (BillInfo) object;
                // Passes bills whose id is not 0; code 4 applies the same rule to tags.
                return billInfo.getId() != 0L;
            }
            case 14: {
                String string = (String) object;
                // Passes strings that the utility library's isEmpty treats as empty, which
                // includes null.
                return com.blankj.utilcode.util.ObjectUtils.isEmpty(string);
            }
            case 13: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem && ((BillInfoItem) multiItemEntity).checked;
            }
            case 12: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 11: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 10: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem && ((BillInfoItem) multiItemEntity).checked;
            }
            case 9: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 8: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 7: {
                MultiItemEntity multiItemEntity = (MultiItemEntity) object;
                return multiItemEntity.getItemType() == 0 && multiItemEntity instanceof BillInfoItem;
            }
            case 6: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                return billInfoItem.checked;
            }
            case 5: {
                Tag tag = (Tag) object;
                return tag.isSelect();
            }
            case 4: {
                Tag tag = (Tag) object;
                return tag.getId() != 0L;
            }
            case 3: {
                AssetsBillCollect assetsBillCollect = (AssetsBillCollect) object;
                // getBillInfoList is dereferenced, so a collect whose list is null throws rather
                // than being skipped.
                return !assetsBillCollect.getBillInfoList().isEmpty();
            }
            case 2: {
                AccountBook accountBook = (AccountBook) object;
                // Same test that ObjectSupplier kind 0 applies while scanning a list for the first
                // system account book.
                return accountBook.getIsSysAccountBook() == 1;
            }
            case 1: {
                AccountBookTemplate accountBookTemplate = (AccountBookTemplate) object;
                return accountBookTemplate.isSysDefault();
            }
            case 0: {
                CustomIcons customIcons = (CustomIcons) object;
                // The decision is delegated entirely to InitDBTask.isFlagTwoIcon.
                return InitDBTask.isFlagTwoIcon(customIcons);
            }
        }
        // Any code outside 0 to 28, including negatives, falls through to the plain BillInfoItem
        // instanceof test.
        MultiItemEntity multiItemEntity = (MultiItemEntity) object;
        return multiItemEntity instanceof BillInfoItem;
    }
}
