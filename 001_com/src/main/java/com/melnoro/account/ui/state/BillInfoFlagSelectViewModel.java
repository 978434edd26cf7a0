/*
 * Holds the income and expense flags of the bill flag picker as LiveData, both starting false so
 * an observer gets a value as soon as it subscribes.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BillInfoFlagSelectViewModel extends ViewModel {

  public final MutableLiveData<Boolean> incomeFlagLiveData = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> expenseFlagLiveData = new MutableLiveData<>(false);

}
