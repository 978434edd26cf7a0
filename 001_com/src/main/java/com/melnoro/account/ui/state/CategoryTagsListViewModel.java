/*
 * Backs a tag picker list. Rows use item_tags_select with a click handler that holds this view
 * model, and a header above them shows an add-tag tip bound to the view model itself. tagsData
 * holds the tags to show and selectedTags the ones picked.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import binding.ItemBinding;

public class CategoryTagsListViewModel extends BaseBindingViewModel<TagVo> {

  /**
   * Starts with an empty list, so reading the value before any load gives an empty list rather
   * than null.
   */
  public final MutableLiveData<List<TagVo>> tagsData = new MutableLiveData<>(new ArrayList<>());
  /** The tags picked so far; starts empty, never null. */
  public final MutableLiveData<List> selectedTags = new MutableLiveData<>(new ArrayList<>());

  public CategoryTagsListViewModel() {
    new MutableLiveData<>("");
    new ObservableField<>(
        Theme.getTheme(MMKV.defaultMMKV()
            .getString("THEME", Theme.DEFAULT.name)));
    new ObservableField<>(false);
    new ObservableField<>("");
    new UnPeekLiveData<>();
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_tags_select, new ItemClickHandler(this, 6)));
    return itemBindingHashMap;
  }

  @Override
  public final ArrayList<ItemBinding> getHeadBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // The header receives this view model as its bound object, so it sees the same fields the list
    // does.
    itemBindingList.add(
        new ItemBinding(17, R.layout.head_layout_add_tag_tip,
            CategoryTagsListViewModel.this));
    return itemBindingList;
  }
}
