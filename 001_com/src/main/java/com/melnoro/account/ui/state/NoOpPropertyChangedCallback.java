/*
 * Property-changed callback whose handler does nothing, whatever observable or property id
 * arrives.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.Observable;

public final class NoOpPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
  @Override
  public final void onPropertyChanged(Observable observable, int i) {
    // No-op
  }
}
