/*
 * Holds the agreement screen's state: one-shot agree and disagree events, the theme read from
 * MMKV's THEME key at construction, and an isChecked flag that starts false.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

public class UserAgreementViewModel extends ViewModel {
  public final boolean linkMovementEnabled;
  public final UnPeekLiveData agreeEvent;

  public final UnPeekLiveData disagreeEvent;

  public final ObservableField theme;

  public final ObservableField isChecked;

  public UserAgreementViewModel() {
    // Assigned only here and final, so it is true for every instance.
    linkMovementEnabled = true;
    agreeEvent = new UnPeekLiveData<>();
    disagreeEvent = new UnPeekLiveData<>();
    theme = new ObservableField<>(Theme.getTheme(
        MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    isChecked = new ObservableField<>(false);
  }

}
