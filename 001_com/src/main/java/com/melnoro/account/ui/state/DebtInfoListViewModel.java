/*
 * Backs the paged list of debts: it supplies the empty-list text and layouts, a divider, and the
 * row binding with a click handler. It also holds the currency, the total, lent and borrowed
 * amounts, and the debt type.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.DebtTypeEnum;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillRoomQueries;
import com.blankj.utilcode.util.SizeUtils;

public class DebtInfoListViewModel extends BaseBindingViewModel<DebtInfoVo> {

  @NonNull
  @Override
  public final String getEmptyText() {
    return Utils.getApp().getString(R.string.ui_empty_debt_list);
  }

  @NonNull
  @Override
  public final RecyclerView.ItemDecoration onitemDecoration() {
    // Converts 10 dp to pixels for the screen density on each call, so the gap keeps one physical
    // size across devices.
    return new NormalLineDecoration(SizeUtils.dp2px(10.0F));
  }

  @Override
  public final int getEmptyViewRes(int emptyType) {
    // Type 0 gets the no-data layout; 1 and any other value fall to the background layout, so an
    // unknown type such as 5 still gets a view.
    switch (emptyType) {
      case 0:
        return R.layout.layout_not_data;

      case 1:
      default:
        return R.layout.layout_background_view;
    }
  }

  public final BillRoomQueries itemPicker = new BillRoomQueries();
  public final UnPeekLiveData<DebtInfoVo> clickEvent = new UnPeekLiveData<>();
  /**
   * Starts as CNY until a caller sets another currency.
   */
  public final ObservableField<CurrencyEnums> currency = new ObservableField<>(
      CurrencyEnums.CNY
  );

  /**
   * All three amounts start at zero, not null, so bound text has a value before loading.
   */
  public final ObservableField<BigDecimal> totalAmount = new ObservableField<>(BigDecimal.ZERO);
  public final ObservableField<BigDecimal> lentAmount = new ObservableField<>(BigDecimal.ZERO);
  public final ObservableField<BigDecimal> borrowedAmount = new ObservableField<>(BigDecimal.ZERO);

  public DebtTypeEnum debtType = DebtTypeEnum.VALUE_0;
  public LiveData pagedList = null;

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_debt_info_list,
        new ItemClickHandler(this, 15)
    ));
    return binding;
  }
}
