/*
 * Keeps the state of the second-level bill category settings list. setCurrentPosition moves the
 * selection flag from the last selected category to the given one, writing each back into items so
 * the list sees the change, and records the new one in lastItem. update saves a category with its
 * index in items as its order number. The object reports item type 2.
 */
package com.melnoro.account.ui.multidata;

import androidx.databinding.ObservableField;

import app.account.adapter.SecondBillCategoryListener;
import app.account.adapter.SecondCategoryAddListener;
import account.points.BillCategoryRepository;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import binding.ItemBinding;

/**
 * 二级账单分类设置列表适配数据
 */
public class SecondBillInfoCategorySettingListMultiData extends BaseItemBindingViewModel implements MultiItemEntity, Serializable {
    /**
     * Read and written only through the accessors below; the selection and ordering methods work
     * on items, not on this list.
     */
    private List<BillCategory> billCategories;
    public BillCategoryRepository mBillCategoryRequest = new BillCategoryRepository();
    public ObservableField<Boolean> isDragUpdate = new ObservableField<>(false);

    /**
     * 选择的账单分类将会发送给观察者
     */
    public final UnPeekLiveData<BillCategory> lastItem = new UnPeekLiveData<>();
    public final UnPeekLiveData<BillCategory> secondBillInfoCategorySelectEvent = new UnPeekLiveData<>();

    public SecondBillInfoCategorySettingListMultiData() {
    }

    public List<BillCategory> getBillCategories() {
        return billCategories;
    }

    @Override
    public Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> maps = new HashMap<>();
        // Each call builds a new map and new listeners: view type 0 binds the category setting row
        // with SecondBillCategoryListener, type 1 the other layout with SecondCategoryAddListener.
        maps.put(0, new ItemBinding(R.layout.item_second_bill_category_setting, new SecondBillCategoryListener()));
        maps.put(1, new ItemBinding(R.layout.item_second_bill_category_setting_view, new SecondCategoryAddListener()));
        return maps;
    }

    public void setBillCategories(List<BillCategory> billCategories) {
        this.billCategories = billCategories;
    }

    /**
     * 设置当前选择的item
     *
     * @param billCategory billCategory
     */
    public void setCurrentPosition(BillCategory billCategory) {

        // 取消之前选中的值
        if (lastItem.getValue() != null) {
            // The old flag is cleared first, so reselecting the same category still ends with it
            // set to true by the steps below.
            lastItem.getValue().isSelect = false;
            // Errors while writing the old item back are printed and dropped, so the new selection
            // still goes ahead.
            try {
                int lastPosition = items.indexOf(lastItem.getValue());
                if (lastPosition != -1) {
                    // Writing the entry back in place is what lets the list notice the changed
                    // flag; lookup uses equals, so the first equal entry is replaced.
                    items.set(lastPosition, lastItem.getValue());
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        int currentPosition = items.indexOf(billCategory);
        // If the category is not in items, nothing new is selected and lastItem keeps its old
        // value, whose flag was already cleared above.
        if (currentPosition != -1) {
            billCategory.isSelect = true;
            items.set(currentPosition, billCategory);
            lastItem.setValue(billCategory);
        }
    }

    public void update(BillCategory BillCategory) {
        int position = items.indexOf(BillCategory);
        // The order number is the index in items, e.g. the third entry gets 2; an entry not found
        // gets -1 from indexOf, and that is what gets saved.
        BillCategory.setOrderNum(position);
        BillCategory.getOrderNum();
        mBillCategoryRequest.saveBillCategory(BillCategory);
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
