/*
 * Holds the shopping page's events, refresh and edit flags and the footer total, and supplies row
 * layouts for both item types plus one footer. Item rows (type 0) are bound with an
 * ItemActionHandler and list headers (type 1) with a SingleArgDispatcher, both constructed with
 * this model. deleteEvent is the same object as purchasedChangedEvent, so a purchased change
 * posted under one name reaches observers of the other.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The items of the shopping lists: each list's header row (type 1) followed by its items (type 0),
 * with the total price shown in the footer.
 */
public class ShoppingItemViewModel extends BaseBindingViewModel<MultiItemEntity> {
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData addEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData removeEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData editEvent = new UnPeekLiveData<>();
    /** Row actions of an item: purchased toggled (code 1), codes 3 and 4, and a plain tap. */
    public final UnPeekLiveData purchasedChangedEvent = new UnPeekLiveData<>();
    /** The page saves the item whose purchased flag changed through this name. */
    public final UnPeekLiveData deleteEvent = purchasedChangedEvent;
    public final UnPeekLiveData actionThreeEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData actionFourEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();

    /**
     * These live data fields hold no value until the page sets them.
     */
    public final MutableLiveData<Long> checkedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectAllLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> lastUpdated = new MutableLiveData<>();
    public final MutableLiveData<Long> refreshTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    /**
     * Starts as "0.00", so the footer shows a zero total before any price is added up.
     */
    public final ObservableField<String> totalPrice = new ObservableField<>("0.00");

    /**
     * These flags start false, and nothing in this class reads or writes them.
     */
    public boolean isEditing;
    public boolean isAddingItem;
    public boolean itemAdded;
    public boolean itemsChanged;
    public boolean modified;
    public boolean needRefresh;
    public boolean refreshing;

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Codes above those ItemActionHandler lists reach its shopping branch.
        map.put(0, new ItemBinding(R.layout.item_shopping_details, new ItemActionHandler(this, 12)));
        // Header rows of the lists use item_shopping with a SingleArgDispatcher.
        map.put(1, new ItemBinding(R.layout.item_shopping, new SingleArgDispatcher(this, 3)));
        return map;
    }

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> list = new ArrayList<>();
        // The single footer is bound to this model itself rather than to a list item, which puts
        // totalPrice within the footer layout's reach.
        list.add(new ItemBinding(7, R.layout.layout_foot_shopping_item, this));
        return list;
    }
}
