/*
 * Shows one selectable row per CategoryTypeTab value. load maps every tab to a row and lets a
 * consumer that holds this view model see each row as it passes. It then hands the collected list
 * to reloadData. itemClickEvent, selectedCategory and tabSelectEvent are the events the page can
 * observe.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.ui.page.MappingFunction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import binding.ItemBinding;
import helper.ListDataHelper;

public class CategorySelectViewModel extends BaseBindingViewModel<CategoryTypeVo> {

  /**
   * 分类数据
   */
  public final MutableLiveData categoriesData = new MutableLiveData<>();
  /**
   * item的点击事件
   */
  public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
  /** The category row now marked, and the pick under the row handler's name. */
  public final UnPeekLiveData selectedCategory = new UnPeekLiveData<>();
  /**
   * This is an alias, not a second event: posting to either name reaches the same observers.
   */
  public final UnPeekLiveData categorySelectEvent = itemClickEvent;
  /**
   * tab切换事件
   */
  public final UnPeekLiveData<CategoryTypeTab> tabSelectEvent = new UnPeekLiveData<>();

  @Override
  public final void load() {
    // values() keeps declaration order, so the rows follow the enum. peek is lazy and runs for
    // each mapped row only because collect drives the stream.
    reloadData(ListDataHelper.wrap(
        (List) Arrays.stream(CategoryTypeTab.values())
            .map(new MappingFunction(17))
            .peek(new CategorySelectConsumer2(this, 1))
            .collect(Collectors.toList())
    ));

  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_category_select, new ItemClickHandler(this, 5)));
    return itemBindingHashMap;
  }
}
