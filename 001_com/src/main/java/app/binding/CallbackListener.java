/*
 * Copies the state of one view on the assets-account-add form into the matching view-model field
 * each time data binding reports that the view changed. The kind passed to the constructor is
 * fixed for the object's life, and onChange switches on it to choose the view and the target
 * field. Every branch reads the view first. It then writes only when both binding.viewModel and
 * the target field are non-null, so a call made before a view model is attached changes nothing.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Copies account-add form views back into the view model. Kind selects the view: 0 the
 * reminder checkbox, 1 amountEdit, 2 sortEdit. Any other value reads the postpone seek bar.
 */
public final class CallbackListener implements InverseBindingListener {
  /**
   * binding.viewModel is read again on every onChange, so replacing the view model on the binding
   * redirects later writes without rebuilding this listener.
   */
  public final FragmentAssetsAccountAddBindingImpl binding;
  public final int kind;
    public CallbackListener(final FragmentAssetsAccountAddBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.defaultAssetsAccount
        boolean callbackArg_0 = binding.reminderCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.defaultAssetsAccount;
          if (value != null) {
            // Autoboxing maps true and false to the cached Boolean instances, and
            // ObservableField.set compares by reference, so setting an unchanged state again sends
            // no notification.
            value.set(callbackArg_0);
          }
        }
        break;
      }
      case 1:
      {
        // Inverse of viewModel.balance (the balance of a non-credit account)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.amountEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.balance;
          if (value != null) {
            // ClickListener kind 1 also writes balance, from balanceEdit, so balance holds the
            // text of whichever of the two views changed last.
            value.set(callbackArg_0);
          }
        }
        break;
      }
      case 2:
      {
        // Inverse of viewModel.matchingKeyword
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.sortEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.matchingKeyword;
          if (value != null) {
            value.set(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.postponeDay
        int callbackArg_0 = binding.postponeSeekBar.getProgress();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Integer> value = field.postponeDay;
          if (value != null) {
            value.set(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
