/*
 * Moves values from two views of the bill-template edit binding into the view model on each
 * inverse-binding callback. Kind 0 writes the money text into the BillTemplateEditParam currently
 * held by editParam. Any other kind writes a checkbox state into the view model's own
 * ObservableField. Every null along either path ends the call without a write.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.databinding.FragmentBillTemplateEditBindingImpl;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;

/**
 * Kind 0 writes mboundView11 into editParam's money. Any other kind writes the income-consume
 * checkbox into noIncludeIncomeConsume.
 */
public final class ValueChangeBridge implements InverseBindingListener {
  public final FragmentBillTemplateEditBindingImpl binding;
  public final int kind;
    public ValueChangeBridge(final FragmentBillTemplateEditBindingImpl binding, final int listener) {
    kind = listener;
    this.binding = binding;
  }
  @Override
  public final void onChange() {
    switch (kind) {
      case 0:
      {
        // Inverse of viewModel.editParam.money
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.mboundView11);
        final BillTemplateEditViewModel field = binding.viewModel;
        if (field != null) {
          final LiveData<BillTemplateEditParam> value = field.editParam;
          if ((value) != null) {
            final BillTemplateEditParam variable = value.getValue();
            // The money text is set on the existing param object in place, and editParam itself is
            // not given a new value by this code.
            if (variable != null) {
              (variable).setMoney(callbackArg_0);
            }
          }
        }
        break;
      }
      default:
      {
        // Inverse of viewModel.noIncludeIncomeConsume
        boolean callbackArg_0 = binding.mboundView27.isChecked();
        final BillTemplateEditViewModel field = binding.viewModel;
        if (field != null) {
          final ObservableField<Boolean> value = field.noIncludeIncomeConsume;
          if (value != null) {
            value.set(callbackArg_0);
          }
        }
        break;
      }
    }
  }
}
