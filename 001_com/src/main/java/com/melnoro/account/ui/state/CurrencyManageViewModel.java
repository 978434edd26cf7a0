/*
 * Holds the state of a currency management list. Rows use item_currency_manage with a click
 * handler that holds this view model, a settings header bound to the view model itself sits above
 * them, and a footer sits below. addEvent carries a CurrencyVo and deleteEvent a Long. searchText
 * starts empty.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.account.adapter.ObservableFieldHolder;

public class CurrencyManageViewModel extends BaseBindingViewModel<CurrencyVo> {

  /**
   * 添加货币的事件
   */
  public final UnPeekLiveData<CurrencyVo> addEvent = new UnPeekLiveData<>();

  /**
   * 搜索关键字
   */
  public final ObservableField<String> searchText = new ObservableField<>("");

  /**
   * 当前主题
   */
  public final MutableLiveData<Theme> themeLiveData = new MutableLiveData<>(
      Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

  /**
   * CurrencyEnums.CNY.name() yields the constant's name, "CNY", stored as a String rather than the
   * enum.
   */
  public final ObservableField<String> defaultCurrency = new ObservableField<>(
      CurrencyEnums.CNY.name());

  /**
   * 删除货币的事件
   */
  public final UnPeekLiveData<Long> deleteEvent = new UnPeekLiveData<>();

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    HashMap<Integer, ItemBinding> itemBindingHashMap = new HashMap<>();
    itemBindingHashMap.put(0,
        new ItemBinding(R.layout.item_currency_manage, new ItemClickHandler(this, 7)));
    return itemBindingHashMap;
  }

  @Override
  public final ArrayList<ItemBinding> getFootBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // A fresh ObservableFieldHolder backs the footer on each call.
    itemBindingList.add(
        new ItemBinding(17, R.layout.layout_foot_currency_manage,
            new ObservableFieldHolder()));
    return itemBindingList;
  }

  @Override
  public final ArrayList<ItemBinding> getHeadBinding() {
    ArrayList<ItemBinding> itemBindingList = new ArrayList<>();
    // The header binds this view model, so its layout reads defaultCurrency and themeLiveData from
    // this same object.
    itemBindingList.add(
        new ItemBinding(17, R.layout.layout_head_currency_setting,
            CurrencyManageViewModel.this));
    return itemBindingList;
  }
}
