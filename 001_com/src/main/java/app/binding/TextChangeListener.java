/*
 * Copies one view of the assets-account-add form into the view model when data binding reports a
 * change. Kind 0 stores remarkEdit text in remarks and kind 1 stores nameEdit text in name. Every
 * other kind stores the enabledCheckBox state in the LiveData fixedRepaymentDate. Each branch
 * reads the view first and writes only when viewModel and the target field are both non-null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

/**
 * Kind 0 copies remarkEdit into remarkField and kind 1 copies nameEdit into nameField. Any other
 * kind reads the enabled checkbox into enabledLiveData.
 */
public final class TextChangeListener implements InverseBindingListener {
  /**
   * The same FragmentAssetsAccountAddBindingImpl type also drives CallbackListener and
   * ClickListener. Each listener covers different views, and each reads binding.viewModel afresh
   * per call.
   */
  public final FragmentAssetsAccountAddBindingImpl binding;
  public final int kind;
    public TextChangeListener(final FragmentAssetsAccountAddBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.remarks
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.remarkEdit);
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<String> value = field.remarks;
          if (value != null) {
            // The text is stored as a String without trimming or checks, so an all-blank remark is
            // kept as typed.
            value.set(callbackArg_0);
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
            value.set(callbackArg_0);
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.fixedRepaymentDate
        boolean callbackArg_0 = binding.enabledCheckBox.isChecked();
        final AssetsAccountAddViewModel field = binding.viewModel;
        if (field != null) {
          final MutableLiveData<Boolean> value = field.fixedRepaymentDate;
          if (value != null) {
            // This target is a MutableLiveData, so the write goes through setValue, which notifies
            // observers at once and must run on the main thread.
            value.setValue(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
