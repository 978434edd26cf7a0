/*
 * Holds the state of a debt details page: the debt as live data under three names, a list of bill
 * rows and a header row, a count, and the total and repaid amounts. getItemBinding maps type 0 to
 * bill rows with an action handler and type 1 to the header with none.
 */
package com.melnoro.account.ui.state;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.BillInfo;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.theme.Theme;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillRoomQueries;

public class DebtBillInfoDetailsViewModel extends BaseBindingViewModel<MultiItemEntity> {

  public final BillRoomQueries itemPicker = new BillRoomQueries();

  public final MutableLiveData billLiveData = new MutableLiveData<>();
  public final UnPeekLiveData<BillInfo> clickEvent = new UnPeekLiveData<>();
  /** The debt shown, from the page's "debtInfo" argument; also under the names its helpers use. */
  public final MutableLiveData<DebtInfoVo> listLiveData = new MutableLiveData<>();
  /**
   * debtInfoVo and debtInfo are listLiveData itself, not copies; setting any of the three notifies
   * observers of all three.
   */
  public final MutableLiveData<DebtInfoVo> debtInfoVo = listLiveData;
  public final MutableLiveData<DebtInfoVo> debtInfo = listLiveData;
  public DebtTypeEnum debtType = DebtTypeEnum.VALUE_0;
  public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
  public DebtTypeEnum filterType = DebtTypeEnum.VALUE_3;
  /** The base currency of the user. */
  public final ObservableField<CurrencyEnums> title = new ObservableField<>();
  /**
   * Starts null and is public, so readers must handle null until a paged list is assigned.
   */
  public LiveData pagedList = null;
  /**
   * An observable list, so adding or removing rows notifies bound lists without setting a new
   * field value.
   */
  public final ObservableArrayList<MultiItemEntity> items = new ObservableArrayList<>();

  /**
   * Totals start at zero rather than null, so bound views have a number before any bill is loaded.
   */
  public final ObservableField<BigDecimal> totalAmount = new ObservableField<>(BigDecimal.ZERO);
  /** The monetary units of the listed bills, each once. */
  public final java.util.List<com.melnoro.account.data.entity.MonetaryUnit> monetaryUnits = new java.util.ArrayList<>();
  public final ObservableField<BigDecimal> repaidAmount = new ObservableField<>(BigDecimal.ZERO);

  public DebtBillInfoDetailsViewModel() {
    new ObservableField<>(
        Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );
  }

  @NonNull
  @Override
  public final Map getItemBinding() {
    final Map<Integer, ItemBinding> binding = new HashMap<>();
    binding.put(0, new ItemBinding(
        R.layout.item_debt_bill_info,
        new ItemActionHandler(this, 8)
    ));
    binding.put(1, new ItemBinding(R.layout.item_debt_bill_header));
    return binding;
  }
}
