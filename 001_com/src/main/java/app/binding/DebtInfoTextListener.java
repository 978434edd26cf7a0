/*
 * Copies text from the debt-add page's money or remarks view into the DebtInfoParam held by the
 * view model's saveEvent, acting as a two-way data-binding inverse listener.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;

public final class DebtInfoTextListener implements InverseBindingListener {
    // 0 writes the money field back, any other value the remarks field
    public final int kind;

    /**
     * The binding whose views are read and whose view model receives the text; it is set once at
     * construction.
     */
    public final FragmentDebtInfoAddBindingImpl binding;

    public DebtInfoTextListener(FragmentDebtInfoAddBindingImpl _binding, int i) {
        this.kind = i;
        this.binding = _binding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // Each branch stops without effect if the view model, saveEvent or its current value is
        // null, so text typed before the param exists is not stored.
        switch (this.kind) {
            case 0:
                FragmentDebtInfoAddBindingImpl binding = this.binding;
                String textString = TextViewBindingAdapter.getTextString(binding.moneyEdit);
                DebtInfoAddViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData<DebtInfoParam> liveData = viewModel.saveEvent;
                    if (liveData != null) {
                        DebtInfoParam value = liveData.getValue();
                        if (value != null) {
                            // Money is stored as the raw view text with no parsing here. The param
                            // is changed in place and saveEvent gets no new value.
                            value.setMoney(textString);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 lands here and writes the remarks.
            default:
                FragmentDebtInfoAddBindingImpl binding2 = this.binding;
                String textString2 = TextViewBindingAdapter.getTextString(binding2.textRemarks);
                DebtInfoAddViewModel viewModel2 = binding2.viewModel;
                if (viewModel2 != null) {
                    LiveData<DebtInfoParam> liveData2 = viewModel2.saveEvent;
                    if (liveData2 != null) {
                        DebtInfoParam value2 = liveData2.getValue();
                        if (value2 != null) {
                            value2.setRemarks(textString2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
