/*
 * Pushes one checkbox state from the EltaRio settings binding into its view model when data
 * binding reports a change. kind is fixed at construction, and only 0 is matched explicitly, so
 * every other value takes the second branch. The two targets differ in type: a MutableLiveData for
 * kind 0 and an ObservableField for the rest, so each notifies its observers through its own
 * mechanism.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.databinding.FragmentEltaRioSettingBindingImpl;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

/**
 * Kind 0 writes the auto-dev checkbox into isAutoDev. Any other kind writes eltaRioResultCheckBox
 * into isEltaRioChecked.
 */
public final class EltaRioSettingFieldListener implements InverseBindingListener {
  /**
   * The view model is taken from mViewModel on each call, and when it is null the checkbox change
   * is dropped.
   */
  public final FragmentEltaRioSettingBindingImpl binding;
  public final int kind;
    public EltaRioSettingFieldListener(final FragmentEltaRioSettingBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.isAutoDev
        boolean callbackArg_0 = binding.autoDevCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.isAutoDev;
          if (value != null) {
            // setValue notifies active LiveData observers at once and must run on the main thread,
            // where view change callbacks arrive.
            value.setValue(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.isEltaRioChecked
        boolean callbackArg_0 = binding.eltaRioResultCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.isEltaRioChecked;
          if (value != null) {
            // Boxed booleans are shared cached instances, so setting an unchanged state triggers
            // no ObservableField notification.
            value.set(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
