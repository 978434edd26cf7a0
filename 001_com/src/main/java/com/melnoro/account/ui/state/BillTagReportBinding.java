/*
 * List model for the tag report. Each row uses item_bill_tag_report and a tap posts that row on
 * clickEvent. One footer item uses the more-bill-tag-report layout and is given this model, and
 * rows are separated by a NormalLineDecoration built with 2.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BillTagReportBinding extends BaseItemBindingViewModel {

  /**
   * clickEvent receives the tapped row; longClickEvent the "more" footer's taps (a time).
   */
  public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
  /** The clicked tag report row, as the row handler names it. */
  public final UnPeekLiveData tagsReport = clickEvent;
  public final UnPeekLiveData longClickEvent = new UnPeekLiveData<>();

  @Override
  public final ArrayList<ItemBinding> getFootBinding() {
    ArrayList<ItemBinding> mData = new ArrayList<>();
    mData.add(new ItemBinding(7, R.layout.layout_foot_more_bill_tag_report, this));
    return mData;
  }

  @Override
  public final Map<Integer, ItemBinding> getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    // tagsReport is the same object as clickEvent, so an observer of either name receives the
    // tapped row.
    map.put(0,
        new ItemBinding<>(R.layout.item_bill_tag_report, value -> clickEvent.setValue(value)));
    return map;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new NormalLineDecoration(2);
  }
}
