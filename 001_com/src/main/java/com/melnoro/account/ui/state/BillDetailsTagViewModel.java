/*
 * Lists a bill's Tag items, each drawn with item_bill_details_tag and a CallbackDispatcher tied to
 * this view model, with tagClickEvent for the page to observe.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.Tag;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillDetailsTagViewModel extends BaseBindingViewModel<Tag> {

  public final UnPeekLiveData tagClickEvent = new UnPeekLiveData();

  @Override
  public final Map getItemBinding() {
    HashMap<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_bill_details_tag,
        new CallbackDispatcher(this, 13)));
    return map;
  }
}
