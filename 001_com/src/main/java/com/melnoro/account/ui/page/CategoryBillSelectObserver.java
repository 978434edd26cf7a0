/*
 * Observes the category selection page in one of two ways, chosen by kind. Kind 0 stamps a
 * selected item with the page's subtitle and publishes it on the shared view model's
 * backupLiveData. Every other kind rebuilds the displayed list as a flattened tree: each parent
 * row is followed by its own children.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class CategoryBillSelectObserver implements Observer {
    public final CategoryBillSelectFragment fragment;
    public final int kind;

    public CategoryBillSelectObserver(CategoryBillSelectFragment categoryBillSelectFragment, int kind) {
        this.kind = kind;
        this.fragment = categoryBillSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryBillSelectVo categoryBillSelectVo = (CategoryBillSelectVo) obj;
                CategoryBillSelectFragment fragment = this.fragment;
                // The subtitle value becomes the item's target, which tells whoever reads
                // backupLiveData which caller the selection belongs to.
                categoryBillSelectVo.setTarget(fragment.categoryBillSelectViewModel.subTitleField.getValue());
                fragment.sharedViewModel.backupLiveData.setValue(categoryBillSelectVo);
                return;
            default:
                List list = (List) obj;
                CategoryBillSelectFragment fragment2 = this.fragment;
                if (fragment2.categoryBillSelectViewModel.selectedField.getValue() != null) {
                    // When a selection already exists, each row is first mapped by PageDataMapper
                    // before the split below.
                    list = (List) list.stream().map(new PageDataMapper(this, 5)).collect(Collectors.toList());
                }
                // The two IndexedPredicate filters split the rows into list2, whose ids the loop
                // treats as parents, and list3, whose parentId values point at those ids.
                List list2 = (List) list.stream().filter(new IndexedPredicate(8)).collect(Collectors.toList());
                List list3 = (List) list.stream().filter(new IndexedPredicate(9)).collect(Collectors.toList());
                ArrayList arrayList = new ArrayList();
                Iterator it = list2.iterator();
                // For parents A with id 1 and B with id 2, and children c with parentId 2 and d
                // with parentId 1, the output is A, d, B, c. A child whose parentId matches no
                // parent is left out, and children keep their list3 order under each parent.
                while (it.hasNext()) {
                    CategoryBillSelectVo categoryBillSelectVo2 = (CategoryBillSelectVo) it.next();
                    arrayList.add(categoryBillSelectVo2);
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        CategoryBillSelectVo categoryBillSelectVo3 = (CategoryBillSelectVo) it2.next();
                        if (categoryBillSelectVo3.getParentId() == categoryBillSelectVo2.getId()) {
                            arrayList.add(categoryBillSelectVo3);
                        }
                    }
                }
                fragment2.categoryBillSelectViewModel.reloadData(ListDataHelper.wrap(arrayList));
                return;
        }
    }
}
