package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.vo.CurrencyVo;

/**
 * 货币切换提示对话框的 ViewModel
 */
public class CurrencySwitchTipDialogViewModel extends ViewModel {

  /**
   * The currency the user is asked to switch the book to.
   */
  public final MutableLiveData<CurrencyVo> switchTipData = new MutableLiveData<>();
}
