/*
 * Holds the import review list's state: two BillRoomQueries holders, an item click event, an edit
 * mode flag that starts off, and the binding map that draws every bill with one review row layout.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import app.account.adapter.BillInfoItem;
import binding.ItemBinding;
import account.points.BillRoomQueries;

import java.util.HashMap;
import java.util.Map;

public class ImportBillInfoListReviewViewModel extends BaseBindingViewModel<BillInfoItem> {

  public final BillRoomQueries selectedItems = new BillRoomQueries();
  public final BillRoomQueries checkedItems = new BillRoomQueries();
  public final UnPeekLiveData itemClickEvent =
      new UnPeekLiveData<>();
  public final ObservableField<Boolean> isEditMode = new ObservableField<>(false);

  @Override
  public final Map getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    // Key 0 is the only view type registered, and its ItemActionHandler is built with this view
    // model and a fixed number.
    map.put(
        0,
        new ItemBinding(
            R.layout.item_bill_info_review_list, new ItemActionHandler(this, 9)));
    return map;
  }
}
