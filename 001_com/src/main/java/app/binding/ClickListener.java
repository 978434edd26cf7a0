package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Writes account-add form values into the view model. Kind 0 is auto bill, 1 is remark and 2 is
 * sort. Every other kind, 3 included, reads the enable-balance checkbox.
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
    // Default is listed first but runs only when no label matches, so the order of cases carries
    // no meaning.
    switch (kind) {
      default:
      {
        // Inverse of viewModel.isEnableBalance
        boolean callbackArg_0 = binding.enableBalanceCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        // Both null checks let the listener fire before the view model is set, without throwing.
        if (field != null) {
          final ObservableField<Boolean> value = field.isEnableBalance;
          if (value != null) {
            value.set(((boolean) callbackArg_0));
          }
        }
        break;
      }
      case 0:
      {
        // Inverse of viewModel.isEltaRio
        boolean callbackArg_0 = binding.eltaRioCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.isEltaRio;
          if (value != null) {
            value.set(((boolean) callbackArg_0));
          }
        }
        break;
      }
      case 2:
      {
        // Inverse of viewModel.sort
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.sortEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.sort;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
      case 1:
      {
        // Inverse of viewModel.remark
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.remarkEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.remark;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
    }
  }
}
