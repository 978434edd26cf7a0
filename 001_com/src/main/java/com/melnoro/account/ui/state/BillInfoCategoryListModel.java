/*
 * Holds the state of the category list, whose rows come in three view types: a category cell, a
 * settings cell and a nested list of second-level categories. Click, add, edit, delete and
 * settings actions are one-shot events for the page to observe, and the selected second-level
 * category and id are kept here. The grid has two columns.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillCategoryRepository;

public class BillInfoCategoryListModel extends BaseBindingViewModel<MultiItemEntity> {

    public final BillCategoryRepository headerCategoryLoader = new BillCategoryRepository();
    public final UnPeekLiveData categoryClickEvent = new UnPeekLiveData();
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    public final UnPeekLiveData settingClickEvent = new UnPeekLiveData();
    public final UnPeekLiveData addEvent = new UnPeekLiveData();
    public final UnPeekLiveData editEvent = new UnPeekLiveData();
    public final UnPeekLiveData deleteEvent = new UnPeekLiveData();
    /**
     * Assigned later by the page; null until then.
     */
    public LiveData categoryListLiveData;
    /**
     * isSelectMode, selectMode and selectModeLiveData are three separate values; setting one
     * leaves the others unchanged.
     */
    public boolean isSelectMode;
    public SecondBillInfoCategoryListMultiData selectedSecondCategory = null;
    public final MutableLiveData selectModeLiveData = new MutableLiveData(false);
    /** Title of the category list; set when a parent category opens its children. */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /** Second-level categories of the opened parent, watched while shown. */
    public LiveData secondLevelLiveData;
    /** Whether the list was opened to pick a category rather than to edit. */
    public boolean selectMode = false;
    public final MutableLiveData selectedIdLiveData = new MutableLiveData(0L);

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(R.layout.item_bill_category, new CallbackDispatcher(this, 19))
        );
        map.put(
                1,
                new ItemBinding(
                        R.layout.item_bill_category_setting_view,
                        new BillInfoCategorySearchCallback(this)
                )
        );
        // Type 2 rows get an EventDispatcher2 built without a reference to this view model, unlike
        // the other two types.
        map.put(
                2,
                new ItemBinding(
                        R.layout.item_second_bill_category_list,
                        new EventDispatcher2(3)
                )
        );
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // Two columns with a spacing of 5 passed as is, without the dp-to-pixel conversion the
        // image grid uses.
        return new GridSpacingItemDecoration(2, 5, true);
    }
}
