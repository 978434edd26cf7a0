/*
 * Mirrors one of two checkboxes on the EltaRio settings binding into its view model whenever data
 * binding signals a change. The constructor's kind selects the branch: 0 goes to the LiveData
 * isEltaRio and any other value goes to the ObservableField isEltaRioEnabled. A null mViewModel or
 * a null target field leaves the view model untouched.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.databinding.FragmentEltaRioSettingBindingImpl;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

/**
 * Kind 0 writes the auto bill checkbox into isEltaRio. Any other kind writes eltaRioEnabledCheckBox
 * into isEltaRioEnabled.
 */
public final class EltaRioSettingListener implements InverseBindingListener {
  public final FragmentEltaRioSettingBindingImpl binding;
  public final int kind;
    public EltaRioSettingListener(final FragmentEltaRioSettingBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.isEltaRio
        boolean callbackArg_0 = binding.eltaRioCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.isEltaRio;
          if (value != null) {
            // setValue delivers the new state to active observers immediately and requires the
            // main thread, which is where the view's change callback runs.
            value.setValue(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.isEltaRioEnabled
        boolean callbackArg_0 = binding.eltaRioEnabledCheckBox.isChecked();
        final EltaRioSettingViewModel field = binding.mViewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.isEltaRioEnabled;
          if (value != null) {
            // ObservableField.set skips notification when the reference is unchanged, and boxed
            // booleans are cached, so repeating the same state notifies nobody.
            value.set(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
