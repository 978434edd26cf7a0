/*
 * Copies the state of one assets-account-add view into its view-model field on each change
 * callback from data binding. kind, set once in the constructor, chooses the branch: checkboxes
 * supply booleans and edit texts supply their text as a String. A null viewModel or a null target
 * field makes the call do nothing. No value is parsed or checked here.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Writes account-add form values into the view model. Kind 0 is the repayment checkbox, 1 is
 * balance and 2 is credit limit. Every other kind, 3 included, reads the include checkbox.
 */
public final class ClickListener implements InverseBindingListener {
  public final FragmentAssetsAccountAddBindingImpl binding;
  public final int kind;
    public ClickListener(final FragmentAssetsAccountAddBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.disabled
        boolean callbackArg_0 = binding.repaymentCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.disabled;
          if (value != null) {
            // The repayment checkbox feeds the field named disabled, so checking the box stores
            // true there.
            value.set(callbackArg_0);
          }
        }
        break;
      }
      case 1:
      {
        // Inverse of viewModel.balance
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.balanceEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.balance;
          if (value != null) {
            // This shares the balance field with CallbackListener kind 1, which reads amountEdit,
            // so the later of the two edits overwrites the earlier.
            value.set(callbackArg_0);
          }
        }
        break;
      }
      case 2:
      {
        // Inverse of viewModel.quota
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.creditLimitEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.quota;
          if (value != null) {
            // The text is stored unparsed, so any numeric conversion of the credit limit is left
            // to whatever reads quota.
            value.set(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.included
        boolean callbackArg_0 = binding.includeCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.included;
          if (value != null) {
            value.set(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
