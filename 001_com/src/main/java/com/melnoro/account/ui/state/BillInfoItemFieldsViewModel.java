/*
 * Lists the selectable bill item fields: reload() turns each BillInfoItemFieldsEnums constant into
 * a row through BillInfoItemFieldsMapper and hands the wrapped list to reloadData. Each row of
 * type 0 uses the item fields layout with a CallbackDispatcher on this view model, and
 * alphaLiveData starts at 0.9.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import binding.ItemBinding;
import helper.ListDataHelper;
import account.points.UserQueries;

public class BillInfoItemFieldsViewModel extends BaseBindingViewModel<BillInfoItemFieldsVo> {

  public final ObservableField selectedField = new ObservableField<>();
  public final UserQueries fieldsState = new UserQueries();
  public final MutableLiveData<Float> alphaLiveData = new MutableLiveData<>(0.9f);

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    return new HashMap<Integer, ItemBinding>() {
      {
        put(
          0,
          new ItemBinding(
            R.layout.item_bill_info_item_fields,
            new CallbackDispatcher(BillInfoItemFieldsViewModel.this, 21)
          )
        );
      }
    };
  }

  @Override
  public final void reload() {
    // Rows follow the enum's declaration order, one per constant, because values(), map and toList
    // keep both order and count; adding a constant adds a row.
    List fieldsVos = (List) Arrays.stream(BillInfoItemFieldsEnums.values())
      .map(new BillInfoItemFieldsMapper(this, 0))
      .collect(Collectors.toList());
    reloadData(ListDataHelper.wrap(fieldsVos));
  }

}
