/*
 * Empty holder class with only a no-argument constructor and no fields.
 */
package app.account.adapter;

import androidx.databinding.ObservableField;

public final class ObservableFieldHolder {

   public ObservableFieldHolder() {
      new ObservableField<>();
   }
}
