/*
 * Writes one of two checkbox states from the EltaRio settings binding into MutableLiveData fields
 * of its view model on each inverse-binding callback. kind, fixed in the constructor, picks
 * autoBgCheckBox for 0 and autoBackCheckBox for any other value. Nothing is written while
 * mViewModel or the chosen LiveData is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.databinding.FragmentEltaRioSettingBindingImpl;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

/**
 * Kind 0 writes the background checkbox into isAutoBg. Any other kind writes autoBackCheckBox
 * into isAutoBack. Both targets are LiveData.
 */
public final class EltaRioSettingLiveListener implements InverseBindingListener {
  public final FragmentEltaRioSettingBindingImpl binding;
  public final int kind;
    public EltaRioSettingLiveListener(final FragmentEltaRioSettingBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.isAutoBg
        boolean callbackArg_0 = binding.autoBgCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.isAutoBg;
          if (value != null) {
            // Unlike ObservableField.set, LiveData.setValue dispatches to observers even when the
            // same value is set again, and it must be called on the main thread.
            value.setValue(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.isAutoBack
        boolean callbackArg_0 = binding.autoBackCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.isAutoBack;
          if (value != null) {
            // With kind values such as 1, 7 or -1, this branch runs, so any unmatched kind ends up
            // writing isAutoBack.
            value.setValue(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
