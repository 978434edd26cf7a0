/*
 * Supplies the binding setup for the home page budget list. View type 0 uses one layout, and its
 * clicks go to ItemClickHandler case 0, which puts the clicked BudgetVo on budgetLiveData. A line
 * decoration is drawn between rows.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.data.entity.vo.BudgetVo;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public final class BudgetBindingModel extends BaseItemBindingViewModel {
  /**
   * Both fields point to this single live data, so a value set here reaches observers of state as
   * well.
   */
  public final UnPeekLiveData<BudgetVo> budgetLiveData = new UnPeekLiveData<>();
  /** The clicked budget, as the home page observes it. */
  public final UnPeekLiveData<BudgetVo> state = budgetLiveData;

  @Override
  public final Map getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    // The map key is the item view type; only type 0 is bound here.
    map.put(0, new ItemBinding(R.layout.item_home_category_budget, new ItemClickHandler(this, 0)));
    return map;
  }

  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    return new NormalLineDecoration(2);
  }
}
