/*
 * Holds the state of a category picker: a loader, the loaded categories, the selection, the search
 * text, a result and a one-shot click event. Each row of type 0 uses the category-select layout.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillCategoryRepository;

public class BillInfoCategoryListSelectViewModel extends BaseBindingViewModel<BillCategory> {

    public final BillCategoryRepository categoryLoader = new BillCategoryRepository();
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    public final MutableLiveData selectedLiveData = new MutableLiveData();
    /**
     * Starts as an empty string rather than null.
     */
    public final MutableLiveData searchTextLiveData = new MutableLiveData("");
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData();

    @Override
    public final Map getItemBinding() {
        // A new map per call with type 0 as the only key.
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(
                        R.layout.item_bill_info_category_select,
                        new CallbackDispatcher(this, 20)
                )
        );
        return map;
    }
}
