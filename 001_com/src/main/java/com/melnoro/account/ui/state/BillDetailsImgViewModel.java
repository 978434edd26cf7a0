/*
 * Lists a bill's images as String items, each drawn with item_bill_img and a CallbackDispatcher
 * tied to this view model, with imageClickEvent for the page to observe.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillDetailsImgViewModel extends BaseBindingViewModel<String> {

  public final UnPeekLiveData imageClickEvent = new UnPeekLiveData();

  @Override
  public final Map getItemBinding() {
    HashMap<Integer, ItemBinding> map = new HashMap<>();
    map.put(0, new ItemBinding(R.layout.item_bill_img,
        new CallbackDispatcher(this, 12))
    );
    return map;
  }
}
