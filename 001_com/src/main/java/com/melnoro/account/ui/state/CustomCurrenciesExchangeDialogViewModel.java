/*
 * Holds the fields of a custom exchange rate dialog, several reachable under two names that point
 * at one object: exchangeRate is currencyRate, selectedValue is currencyCode, currency is
 * baseCurrency and theme is themeField. The constructor attaches a NoOpPropertyChangedCallback to
 * fromRateText. It attaches a CustomCurrenciesInitialsCallback, handed this view model, to
 * toRateText.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

public class CustomCurrenciesExchangeDialogViewModel extends ViewModel {

  public final ObservableField<String> fromRateText = new ObservableField<>("");
  public final ObservableField<String> toRateText = new ObservableField<>("");
  public final MutableLiveData<String> resultData = new MutableLiveData<>("");
  public final ObservableField<String> currencyName = new ObservableField<>("");
  /** The rate as typed; the page parses it when saving. */
  public final ObservableField<String> currencyRate = new ObservableField<>("");
  public final ObservableField<String> exchangeRate = currencyRate;
  public final MutableLiveData<String> currencyCode = new MutableLiveData<>("");
  /** The code typed in the name editor comes back here. */
  public final MutableLiveData<String> selectedValue = currencyCode;
  public final MutableLiveData<CurrencyEnums> baseCurrency = new MutableLiveData<>();
  public final MutableLiveData<CurrencyEnums> currency = baseCurrency;
  /**
   * Read once from the "THEME" entry of the default MMKV store when this view model is built.
   */
  public final ObservableField<Theme> themeField = new ObservableField<>(
      Theme.getTheme(MMKV.defaultMMKV()
          .getString("THEME", Theme.DEFAULT.name)));
  public final ObservableField<Theme> theme = themeField;

  public final MutableLiveData<Object> saveEvent = new MutableLiveData<>();

  public CustomCurrenciesExchangeDialogViewModel() {
    new ObservableField<>("");
    new ObservableField<>("");

    fromRateText.addOnPropertyChangedCallback(new NoOpPropertyChangedCallback());

    // Registered in the constructor, so every later change to toRateText, including a set() from
    // the binding, is reported to this callback.
    toRateText.addOnPropertyChangedCallback(new CustomCurrenciesInitialsCallback(this));
  }

}
