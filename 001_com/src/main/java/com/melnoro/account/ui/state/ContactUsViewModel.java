/*
 * An empty ViewModel that holds no fields and adds nothing to the androidx base.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

public class ContactUsViewModel extends ViewModel {

  public ContactUsViewModel() {
  }

}
