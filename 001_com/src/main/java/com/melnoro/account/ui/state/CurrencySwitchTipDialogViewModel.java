package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 货币切换提示对话框的 ViewModel
 */
public class CurrencySwitchTipDialogViewModel extends ViewModel {

  /**
   * 展示给用户的提示文案
   */
  public final MutableLiveData<String> switchTipData = new MutableLiveData<>();
}
