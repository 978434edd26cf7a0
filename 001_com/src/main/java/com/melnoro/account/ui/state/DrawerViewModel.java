package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Carries one-time drawer commands that are not replayed to observers that subscribe again.
 */
public class DrawerViewModel extends ViewModel {

  /**
   * 抽屉事件
   */
  public final UnPeekLiveData<Integer> drawerEvent = new UnPeekLiveData<>();

  /**
   * The drawer entry chosen (its label), handed on to the shared view model's drawerSelection.
   */
  public final UnPeekLiveData<String> drawerData = new UnPeekLiveData<>();

  /** The drawer's entries clicked post their action here: the same live data. */
  public final UnPeekLiveData<String> clickEvent = drawerData;
}
