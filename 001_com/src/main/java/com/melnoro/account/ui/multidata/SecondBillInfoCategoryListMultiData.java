/*
 * Serves as the view model for a second-level category list that is placed in a multi-type list as
 * item type 2. It extends BaseBindingViewModel over BillCategory items, and binds each one with
 * item_second_bill_category and a CategorySelectListener that holds this model. Single selection
 * is tracked in lastItem: setCurrentPosition clears the old item's isSelect flag, sets the new
 * one's, and writes both back into items. secondBillInfoCategorySelectEvent is a public
 * UnPeekLiveData that nothing in this class writes.
 */
package com.melnoro.account.ui.multidata;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.adapter.CategorySelectListener;

import binding.ItemBinding;

import app.core.AppUtils;

public class SecondBillInfoCategoryListMultiData extends BaseBindingViewModel<BillCategory> implements MultiItemEntity, Serializable {
    public final UnPeekLiveData<BillCategory> lastItem = new UnPeekLiveData<>();

    public final UnPeekLiveData<BillCategory> secondBillInfoCategorySelectEvent = new UnPeekLiveData<>();

    private List<BillCategory> billCategories;

    public List<BillCategory> getBillCategories() {
        return billCategories;
    }

    public void setBillCategories(List<BillCategory> billCategories) {
        this.billCategories = billCategories;
    }

    public int getCardBackgroundColor() {
        return ColorResolver.getColor(AppUtils.getApplication(), ColorResolver.isNightMode() ? R.color.itemColorBackgroundSelectNight : R.color.itemColorBackgroundSelect);
    }

    @Override
    public Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Only view type key 0 is mapped, so every child item uses the same layout and listener.
        map.put(0, new ItemBinding(R.layout.item_second_bill_category, new CategorySelectListener(this)));
        return map;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * 设置当前选中位置
     */
    public void setCurrentPosition(BillCategory category) {
        int indexByValue;
        if (lastItem.getValue() != null) {
            lastItem.getValue().isSelect = false;
            try {
                indexByValue = this.items.indexOf(lastItem.getValue());
                if (indexByValue != -1) {
                    // Writes the changed instance back into its own slot after its flag has been
                    // cleared.
                    this.items.set(indexByValue, lastItem.getValue());
                }
            } catch (Exception e) {
                // A failure while deselecting is printed and ignored, so the new selection is
                // still applied.
                e.printStackTrace();
            }
        }
        indexByValue = this.items.indexOf(category);
        if (indexByValue != -1) {
            category.isSelect = true;
            this.items.set(indexByValue, category);
            lastItem.setValue(category);
        }
    }

}
