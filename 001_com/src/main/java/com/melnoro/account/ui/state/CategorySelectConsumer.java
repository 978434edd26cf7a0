/*
 * Per-element callback for category and tag screens; kind sets both the behaviour and the type the
 * source must have. It can copy a selection flag, replace an edited entry in a view model list,
 * insert a category with its children, tag installment bills with a recycle id, or expand a
 * template's comma-separated tags. A source of the wrong type fails at the cast.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableList;
import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillIdSetter;
import app.bill.FilterPredicate;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class CategorySelectConsumer implements Consumer {
    public final int kind;
    public final Object source;

    public CategorySelectConsumer(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                ((CategoryBillSelectVo) item).setSelected(((CategoryBillSelectVo) this.source).isSelected());
                return;
            case 1:
                final CategoryBillSelectVo categoryBillSelectVo = (CategoryBillSelectVo) item;
                CategoryBillSelectViewModel categoryBillSelectViewModel = (CategoryBillSelectViewModel) ((CallbackDispatcher) this.source).viewModel;
                ObservableList observableList = categoryBillSelectViewModel.items;
                // Looks for the first list entry with the edited item's id. When none exists, the
                // fallback is a new CategoryBillSelectVo, and only a found index leads to a
                // replacement.
                int indexOf = observableList.indexOf(observableList.stream().filter(new CategoryBillPredicate(categoryBillSelectVo, 1))
                        .findFirst().orElse(new CategoryBillSelectVo()));
                if (indexOf != -1) {
                    // Setting through the ObservableList, instead of mutating in place, notifies
                    // its listeners of that position.
                    categoryBillSelectViewModel.items.set(indexOf, categoryBillSelectVo);
                    return;
                }
                return;
            case 2:
                ((Tag) item).setSelect(((TagCategoryVo) this.source).isSelected());
                return;
            case 3:
                BillCategory billCategory = (BillCategory) item;
                BillCategoryDaoImpl billCategoryDaoImpl = (BillCategoryDaoImpl) this.source;
                long insertBillCategory = billCategoryDaoImpl.insertBillCategory(billCategory);
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billCategory.getChildBillBillCategoryList())) {
                    // peek runs BillIdSetter on each child as collect pulls it through, so every
                    // child carries the parent's newly generated id.
                    List list = (List) billCategory.getChildBillBillCategoryList().stream().peek(new BillIdSetter(insertBillCategory, 0)).collect(Collectors.toList());
                    RoomDatabase roomDatabase = billCategoryDaoImpl.database;
                    // The children go in one transaction, committed only if insertChildCategories
                    // returns. The parent insert above sits outside it and stays even if the
                    // children fail.
                    roomDatabase.beginTransaction();
                    try {
                        BillCategoryDaoImpl.insertChildCategories(billCategoryDaoImpl, list);
                        roomDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                return;
            case 4:
                ((InstallmentBill) item).setRecycleId(((RecycleInfo) this.source).getId());
                return;
            default:
                BillTemplate billTemplate = (BillTemplate) item;
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billTemplate.getTags())) {
                    // Example: tags "3,7" splits into "3" and "7", each mapped by ItemMapper kind
                    // 11, and only those passing FilterPredicate kind 20 reach the list. An empty
                    // or null tag string leaves tagList unchanged.
                    List tagList = (List) Arrays.stream(billTemplate.getTags().split(",")).map(new ItemMapper(this, 11)).filter(new FilterPredicate(20)).collect(Collectors.toList());
                    billTemplate.setTagList(tagList);
                    return;
                }
                return;
        }
    }
}
