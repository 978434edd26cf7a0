/*
 * Holds a UserQueries helper and a password field; the field is created without a value, so it
 * reads null until set.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import account.points.UserQueries;

public class UpdatePasswordViewModel extends ViewModel {
  public final UserQueries passwordRequest = new UserQueries();
  public final ObservableField password = new ObservableField<>();

  public UpdatePasswordViewModel() {
    new ObservableField<>();
  }
}
