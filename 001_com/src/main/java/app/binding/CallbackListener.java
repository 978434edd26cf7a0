package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Copies account-add form views back into the view model. Kind selects the view: 0 the
 * total-assets checkbox, 1 nameEdit, 2 creditLimitEdit. Any other value reads the alpha seek bar.
 */
public final class CallbackListener implements InverseBindingListener {
  public final FragmentAssetsAccountAddBindingImpl binding;
  public final int kind;
    public CallbackListener(final FragmentAssetsAccountAddBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    // A case placed after default still matches its own kind, because Java selects by label, not
    // by position.
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.isTotalAssets
        boolean callbackArg_0 = binding.totalAssetsCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        // With no view model or no field, the view change is dropped without an error.
        if (field != null) {
          final ObservableField<Boolean> value = field.isTotalAssets;
          if (value != null) {
            value.set(((boolean) callbackArg_0));
          }
        }
        break;
      }
      case 1:
      {
        // Inverse of viewModel.name
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.nameEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.name;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.alpha
        int callbackArg_0 = binding.alphaSeekBar.getProgress();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Integer> value = field.alpha;
          if (value != null) {
            value.set(((int) callbackArg_0));
          }
        }
        break;
      }
      case 2:
      {
        // Inverse of viewModel.name
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.creditLimitEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.name;
          if (value != null) {
            value.set(((String) callbackArg_0));
          }
        }
        break;
      }
    }
  }
}
