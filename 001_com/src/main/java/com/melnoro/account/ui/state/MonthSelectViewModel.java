/*
 * Backs a bound list of DateSelectItem rows and exposes three UnPeekLiveData fields for observers.
 * View type 0 is drawn with the item_month_date layout, and its clicks go to an ItemClickHandler
 * that holds this view model.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.account.adapter.DateSelectItem;

public class MonthSelectViewModel extends BaseBindingViewModel<DateSelectItem> {

    public final UnPeekLiveData<DateSelectItem> dateSelectEvent = new UnPeekLiveData<>();
    /** The month row now marked. */
    public final UnPeekLiveData selectedMonthItem = new UnPeekLiveData<>();

    public final UnPeekLiveData<Boolean> dismissEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // A fresh map and handler are built on every call, so no binding is shared between
        // callers.
        Map<Integer, ItemBinding> map = new HashMap<>();
        ItemClickHandler itemClickHandler = new ItemClickHandler(this, 23);
        map.put(0, new ItemBinding(R.layout.item_month_date, itemClickHandler));
        return map;
    }
}
