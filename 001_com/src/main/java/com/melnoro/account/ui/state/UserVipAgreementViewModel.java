/*
 * Holds the VIP agreement screen's state: an isAgreed flag fixed to true, a one-shot agreeEvent,
 * and the theme read once from MMKV's THEME key.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

public class UserVipAgreementViewModel extends ViewModel {
  public final boolean isAgreed;
  public final UnPeekLiveData agreeEvent;

  public final ObservableField theme;

  public UserVipAgreementViewModel() {
    // Assigned only here and final, so it is true for every instance.
    isAgreed = true;
    agreeEvent = new UnPeekLiveData<>();
    new UnPeekLiveData<>();
    theme = new ObservableField<>(Theme.getTheme(
        MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    new ObservableField<>(false);
  }

}
