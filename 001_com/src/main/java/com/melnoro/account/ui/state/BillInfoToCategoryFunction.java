/*
 * Converts a category row from the bill-info list into a new BillCategory entity. It copies the
 * row's fields and takes the order number from the row's current position in the owner's view
 * model items.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import java.util.function.Function;

public final class BillInfoToCategoryFunction implements Function {

    public final BillInfoCategoryDragListener owner;

    public BillInfoToCategoryFunction(BillInfoCategoryDragListener viewModelHolder) {
        this.owner = viewModelHolder;
    }

    @Override
    public Object apply(Object object) {
        BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) object;
        // The owner's view model is read on each call, so positions reflect the list at the moment
        // of mapping.
        BaseBindingViewModel viewModel = this.owner.viewModel;
        BillCategory billCategory = new BillCategory();
        billCategory.setId(billInfoCategoryMultiData.id);
        billCategory.setName(billInfoCategoryMultiData.name);
        // 设置 orderNum
        int indexOf = viewModel.items.indexOf(billInfoCategoryMultiData);
        billCategory.setOrderNum(indexOf);
        billCategory.setParentId(billInfoCategoryMultiData.parentId);
        billCategory.setColor(billInfoCategoryMultiData.color);
        billCategory.setIcon(billInfoCategoryMultiData.icon);
        billCategory.setAccountBookId(billInfoCategoryMultiData.accountBookId);
        billCategory.setCategoryName(billInfoCategoryMultiData.categoryName);
        return billCategory;
    }
}
