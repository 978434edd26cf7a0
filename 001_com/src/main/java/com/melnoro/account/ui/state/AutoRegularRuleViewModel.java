/*
 * Lists auto regular rule entries, binding key 0 to the item_auto_regular_rule layout with an
 * EventDispatcher2 handler, while the list machinery comes from BaseBindingViewModel.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class AutoRegularRuleViewModel
    extends BaseBindingViewModel<AutoRegulaRuleEntity> {

  @Override
  public final Map getItemBinding() {
    HashMap<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_auto_regular_rule, new EventDispatcher2(0)));
    return map;
  }
}
