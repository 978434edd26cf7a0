/*
 * Builds the grouped icon list for an icon picker. reload emits one flat list in which each icon
 * class row is followed by that class's icon rows, and icons already named in selectedIcons are
 * flagged as selected. getItemBinding maps the two item types to their layouts, and
 * registerStickyHeaderModel links the class rows to a sticky header model. The catalog is built
 * with the theme in themeLiveData, which starts from the "THEME" entry of the default MMKV store.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.stickheader.IconsStickyHeaderModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import icons.IconCatalog;
import account.points.BillRoomQueries;
import sticky.StickyRegistry;

public class CategoryIconSelectViewModel extends BaseBindingViewModel<MultiItemEntity> {

  /**
   * 选中的item的position
   */
  public final ObservableField<Integer> selectedPosition = new ObservableField<>(0);
  /**
   * 是否加载中
   */
  public final BillRoomQueries loadingState = new BillRoomQueries();
  /**
   * 选中item的图标数据
   */
  public ArrayList<String> selectedIcons = new ArrayList<>();

  /**
   * 图标的数据
   */
  public final MutableLiveData iconsData = new MutableLiveData<>();

  /**
   * 是否多选
   */
  public final ObservableField<Boolean> multiSelect = new ObservableField<>(false);
  /**
   * 标题
   */
  public final ObservableField<String> title = new ObservableField<>("选择图标");

  /**
   * 选中的事件
   */
  public final UnPeekLiveData selectIconEvent = new UnPeekLiveData<>();

  /**
   * 当前主题
   */
  public final MutableLiveData<Theme> themeLiveData =
      new MutableLiveData<>(Theme.getTheme(MMKV.defaultMMKV()
          .getString("THEME", Theme.DEFAULT.name())));

  @Override
  public final void reload() {
    // The lambda runs when the Flowable is subscribed, not when reload is called, so selectedIcons
    // and themeLiveData are read at that moment; it emits one list and then completes.
    reloadData(Flowable.create(emitter -> {
      // Each icon class header followed by its icons; the icons handed in start selected.
      ArrayList<MultiItemEntity> list = new ArrayList<>();
      for (IconCls iconCls : IconCatalog.buildIconClasses(null, themeLiveData.getValue())) {
        list.add(iconCls);
        // A class with no icons keeps the header row already added above it; only its icon rows
        // are skipped.
        if (iconCls.getIcons() == null) {
          continue;
        }
        for (IconItem icon : iconCls.getIcons()) {
          // A null selectedIcons marks nothing, but the icon is still listed; matching only ever
          // sets isSelect to true, so an unmatched icon keeps the flag it arrived with.
          if (selectedIcons != null) {
            for (String selected : selectedIcons) {
              // The stored entries carry braces: if key() gives "home", only the entry "{home}"
              // marks the icon, not "home".
              if (("{" + icon.getIcon().key() + "}").equals(selected)) {
                icon.isSelect = Boolean.TRUE;
              }
            }
          }
          list.add(icon);
        }
      }
      emitter.onNext(list);
      emitter.onComplete();
    }, BackpressureStrategy.BUFFER));
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    // Keys are item types: type 0 rows use item_icon_cls, and type 1 rows use item_icon with a
    // click handler that holds this view model.
    itemBindingHashMap.put(0,
        new ItemBinding(7, R.layout.item_icon_cls, 1));
    itemBindingHashMap.put(1,
        new ItemBinding(R.layout.item_icon, new ItemClickHandler(this, 2)));
    return itemBindingHashMap;
  }

  public final void registerStickyHeaderModel() {
    // The entry goes into the static modelMap keyed by IconCls.class, so it outlasts this view
    // model.
    StickyRegistry.modelMap.put(IconCls.class, IconsStickyHeaderModel.class);
  }
}
