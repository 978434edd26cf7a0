package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Kind 0 copies amountEdit into amount and kind 1 copies balanceEdit into money. Any other kind
 * reads the switch checkbox into isSwitchEnabled.
 */
public final class TextChangeListener implements InverseBindingListener {
  public final FragmentAssetsAccountAddBindingImpl binding;
  public final int kind;
    public TextChangeListener(final FragmentAssetsAccountAddBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 1:
      {
        // Inverse of viewModel.money
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.balanceEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        // Without a view model or field, the edited value is not stored anywhere.
        if (field != null) {
          final ObservableField<String> value = field.money;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.isSwitchEnabled
        boolean callbackArg_0 = binding.switchCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.isSwitchEnabled;
          if (value != null) {
            // This field is LiveData, so setValue is used, and it must be called on the main
            // thread.
            value.setValue(((boolean) callbackArg_0));
          }
        }
        break;
      }
      case 0:
      {
        // Inverse of viewModel.amount
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.amountEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.amount;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
    }
  }
}
