/*
 * Writes text from two views of the bill-template edit binding into the BillTemplateEditParam held
 * by viewModel.editParam. kind, fixed in the constructor, selects the view and the setter. Each
 * branch walks from viewModel to the editParam LiveData to its current value and stops quietly at
 * the first null. Edits made before editParam holds a value are therefore dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.databinding.FragmentBillTemplateEditBindingImpl;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;

/**
 * Kind 0 writes mboundView19 into editParam's handling fee. Any other kind writes mboundView32
 * into its remark.
 */
public final class TextChangeBridge implements InverseBindingListener {
  public final FragmentBillTemplateEditBindingImpl binding;
  public final int kind;
    public TextChangeBridge(final FragmentBillTemplateEditBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.editParam.handlingFee
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.mboundView19);
        final BillTemplateEditViewModel field = binding.viewModel;
        if (field != null) {
          final LiveData<BillTemplateEditParam> value = field.editParam;
          if ((value) != null) {
            final BillTemplateEditParam variable = value.getValue();
            // The param object is changed in place through its setter. setValue is never called on
            // editParam here, so this path by itself does not hand a new value to editParam's
            // observers.
            if (variable != null) {
              (variable).setHandlingFee(callbackArg_0);
            }
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.editParam.remark
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.mboundView32);
        final BillTemplateEditViewModel field = binding.viewModel;
        if (field != null) {
          final LiveData<BillTemplateEditParam> value = field.editParam;
          if ((value) != null) {
            final BillTemplateEditParam variable = value.getValue();
            // Like the fee branch, this edits the current param object in place, so any other
            // holder of the same object sees the new remark.
            if (variable != null) {
              (variable).setRemark(callbackArg_0);
            }
          }
        }
        break;
      }
    }
  }
}
