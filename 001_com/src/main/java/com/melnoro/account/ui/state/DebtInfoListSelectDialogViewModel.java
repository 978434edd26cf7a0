/*
 * Gives every row of the debt select dialog list, as item type 0, the debt select layout and an
 * EventDispatcher2 created with 7.
 */
package com.melnoro.account.ui.state;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public class DebtInfoListSelectDialogViewModel extends BaseBindingViewModel<MultiItemEntity> {

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_debt_info_select,
        new EventDispatcher2(7)
    ));
    return binding;
  }
}
