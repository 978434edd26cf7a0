/*
 * Backs the tag category management list of TagCategoryVo rows, bound to item_tag_category through
 * an EventDispatcher, with an edit-mode flag and add and delete events. It swaps the adapter's own
 * list callback for a BindingListChangedCallback. It also shows one footer row, picks the empty
 * view by footer count and hands row drags to TagsManagerDragListener.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import com.blankj.utilcode.util.SizeUtils;

import app.account.adapter.ObservableFieldHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import market.AppStoreNavigator;

public class TagsManagerViewModel extends BaseBindingViewModel<TagCategoryVo> {
  /**
   * Starts false, and nothing in this class changes it.
   */
  public final ObservableField isEditMode = new ObservableField<>(false);
  public final UnPeekLiveData addEvent = new UnPeekLiveData<>();
  public final UnPeekLiveData deleteEvent = new UnPeekLiveData<>();

  public final AppStoreNavigator adapter = new AppStoreNavigator(13);

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_tag_category, new EventDispatcher(this, 20)));
    return map;
  }

  @Override
  public final String getEmptyText() {
    return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_empty_tags);
  }


  @Override
  public final CSItemBindingAdapter getBindingAdapter() {
    Map<Integer, ItemBinding> itemBinding = this.itemBinding;
    ObservableList<TagCategoryVo> items = this.items;
    CSBindingAdapter adapter = new CSBindingAdapter<>(items, itemBinding);
    // The swap happens after the adapter is built. It takes the adapter's own listChangedCallback
    // off items, so the BindingListChangedCallback, which receives this view model and the
    // adapter, gets the list changes.
    this.items.removeOnListChangedCallback(adapter.listChangedCallback);
    this.items.addOnListChangedCallback(new BindingListChangedCallback(this, adapter, 15));
    return adapter;
  }


  @Override
  public final int getEmptyViewRes(int footerCount) {
    // Zero footers show layout_not_data; any other count, such as 1, shows layout_background_view.
    return (footerCount == 0) ? R.layout.layout_not_data : R.layout.layout_background_view;
  }

  @Override
  public final ArrayList<ItemBinding> getFootBinding() {
    ArrayList itemBindings = new ArrayList<>();
    itemBindings.add(
        new ItemBinding(
            7, R.layout.layout_foot_assets_info, new ObservableFieldHolder()));
    return itemBindings;
  }

  @Override
  public final OnItemDragListener getItemDragListener() {
    return new TagsManagerDragListener(this);
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // The gap is 10 dp converted by SizeUtils.dp2px, so it scales with screen density.
    return new NormalLineDecoration(SizeUtils.dp2px(10.0F));
  }
}
