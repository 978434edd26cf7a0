package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

/**
 * Dialog for entering a custom exchange rate pair.
 */
public class CustomCurrenciesExchangeDialogViewModel extends ViewModel {

  public final ObservableField<String> fromRateText = new ObservableField<>("");
  public final ObservableField<String> toRateText = new ObservableField<>("");
  public final MutableLiveData<String> resultData = new MutableLiveData<>("");
  public final ObservableField<Theme> themeField = new ObservableField<>(
      Theme.getTheme(MMKV.defaultMMKV()
          .getString("THEME", Theme.DEFAULT.name)));

  public final MutableLiveData<Object> saveEvent = new MutableLiveData<>();

  public CustomCurrenciesExchangeDialogViewModel() {
    // These fields are discarded immediately.
    new ObservableField<>("");
    new ObservableField<>("");

    // Edits in either rate box fire their own callback. The to-side callback receives this
    // ViewModel.
    fromRateText.addOnPropertyChangedCallback(new RateInputChangeCallback());

    toRateText.addOnPropertyChangedCallback(new CustomCurrenciesInitialsCallback(this));
  }

}
