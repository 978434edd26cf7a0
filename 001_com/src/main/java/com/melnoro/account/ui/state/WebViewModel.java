/*
 * Observable title, URL and progress text for a web page screen, each null until it is set.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class WebViewModel extends ViewModel {
  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> url = new ObservableField<>();
  public final ObservableField<String> progress = new ObservableField<>();
}
