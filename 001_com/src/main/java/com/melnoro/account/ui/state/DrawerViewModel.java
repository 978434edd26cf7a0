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
}
