/*
 * Picker model listing every XlsBillAttributeEnums value for mapping a spreadsheet column. load
 * builds one row per enum constant through ItemMapper and reloads the list, and a tap posts the
 * row on itemClickEvent. The selection lives in a single HashSet exposed under four names, and
 * searchKeyword and title are one LiveData.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import binding.ItemBinding;
import helper.ListDataHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class XlsBillAttributeListSelectViewModel extends BaseBindingViewModel<XlsBillAttributeEnumsVo> {

  public final UnPeekLiveData<XlsBillAttributeEnumsVo> itemClickEvent = new UnPeekLiveData<>();

  /**
   * Because all four names refer to one object, an attribute added through any name shows up
   * through the others, and the HashSet holds each attribute at most once.
   */
  public final HashSet<XlsBillAttributeEnums> selectedAttributes = new HashSet<>();
  /** The same set under the names the page, the item handler and the result use. */
  public final HashSet<XlsBillAttributeEnums> xlsBillAttributes = selectedAttributes;
  public final HashSet<XlsBillAttributeEnums> selectedEnums = selectedAttributes;
  public final HashSet<XlsBillAttributeEnums> selectedKeys = selectedAttributes;

  /**
   * Starts as an empty string. Setting title also changes searchKeyword, since both names share
   * this LiveData.
   */
  public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
  /** The prompt naming the column being mapped, shown as the dialog title. */
  public final MutableLiveData<String> title = searchKeyword;

  public CustomXlsMapping mapping;

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding<XlsBillAttributeEnumsVo>(R.layout.item_xls_bill_attribute, value -> itemClickEvent.setValue(value)));
    return map;
  }

  @Override
  public final void load() {
    // Rows follow the enum's declaration order, because values() returns constants in that order
    // and the sequential stream keeps it.
    reloadData(ListDataHelper.wrap((List) Arrays.stream(XlsBillAttributeEnums.values())
        .map(new ItemMapper(this, 6))
        .collect(Collectors.toList())));
  }
}
