/*
 * Recomputes currency initials whenever the watched property changes. The first three characters
 * of toRateText are transliterated, and the first letter of each word is posted to resultData in
 * upper case. Nothing is posted while toRateText is null.
 */
package com.melnoro.account.ui.state;

import android.os.Build;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public final class CustomCurrenciesInitialsCallback extends Observable.OnPropertyChangedCallback {
  public final CustomCurrenciesExchangeDialogViewModel viewModel;

  public CustomCurrenciesInitialsCallback(CustomCurrenciesExchangeDialogViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void onPropertyChanged(Observable observable, int i) {
    CustomCurrenciesExchangeDialogViewModel viewModel = this.viewModel;
    if (viewModel.toRateText.get() != null) {
      MutableLiveData mutableLiveData = viewModel.resultData;
      ObservableField observableField = viewModel.toRateText;
      // Clamps the cut to the text length: 'ab' keeps 2 characters and 'abcdef' keeps 3.
      int min = Math.min(((String) observableField.get()).length(), 3);
      String text = (String) observableField.get();
      String substring = text.substring(0, min);
      String initials;
      // The android.icu Transliterator arrived in API 29, so older devices post an empty string.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        initials = "";
      } else {
        // Han-Latin yields space-separated pinyin and Latin-ASCII strips the tone marks, so '美元'
        // becomes 'mei yuan' and then 'MY'.
        String transliterated = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(substring);
        StringBuilder sb = new StringBuilder();
        for (String word : transliterated.split(" ")) {
          if (!word.isEmpty()) {
            sb.append(word.charAt(0));
          }
        }
        initials = sb.toString().toUpperCase();
      }
      mutableLiveData.setValue(initials);
    }
  }
}
