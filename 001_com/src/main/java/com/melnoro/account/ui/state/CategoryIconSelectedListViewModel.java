/*
 * Backs a flat list of selected icons, each drawn with item_selected_icon and a click handler that
 * holds this view model. selectedIcon starts null, selectedIndex starts at 0, and itemClickEvent
 * carries an IconItem.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.IconItem;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public class CategoryIconSelectedListViewModel extends BaseBindingViewModel<IconItem> {

  /**
   * 当前item的点击事件
   */
  public final UnPeekLiveData<IconItem> itemClickEvent = new UnPeekLiveData<>();

  /**
   * 选中的图标
   */
  public final MutableLiveData<IconItem> selectedIcon = new MutableLiveData<>();
  /** Position of the selected icon in the list. */
  public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    // The single key 0 is the only item type this list maps.
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_selected_icon, new ItemClickHandler(this, 3)));
    return itemBindingHashMap;
  }
}
