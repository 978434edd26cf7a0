package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GuideUsersToPraiseDialogViewModel extends ViewModel {

  /**
   * Carries the user's choice from the praise dialog to its observer.
   */
  public final MutableLiveData<Integer> praiseEvent = new MutableLiveData<>();
  /** Where the dialog was opened from, sent back with the answer. */
  public final MutableLiveData<String> source = new MutableLiveData<>();
}
