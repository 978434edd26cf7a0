/*
 * Holds only whether the delete tip's checkbox is ticked; it starts unticked.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class AssetsAccountDeleteTipViewModel extends ViewModel {

    public final ObservableField<Boolean> checked = new ObservableField<>(false);
}
