package app.binding;

import com.melnoro.account.databinding.FragmentRecycleBillIfnoAddBindingImpl;

/**
 * Inverse-binding listener for the recycle bill form. Each instance handles one widget, chosen by
 * switching_field, and copies that widget's current value back into the view model.
 */
public final class RecycleBillHandlingFeeListener implements androidx.databinding.InverseBindingListener {
        public final FragmentRecycleBillIfnoAddBindingImpl binding;
        /**
         * Selects the branch in onChange. 0 is the handling-fee text box; any other value is the
         * option check box. It is fixed at construction.
         */
        public final int switching_field;
        public RecycleBillHandlingFeeListener(FragmentRecycleBillIfnoAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        @Override
        public final void onChange() {
            // Each branch reads the widget first, then walks viewModel, the LiveData and its
            // value. A null at any step drops the edit silently instead of throwing.
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.paramLiveData.handlingFee
                    //         is viewModel.paramLiveData.setHandlingFee(callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.handlingFeeInput);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.paramLiveData != null
                    boolean viewModelRecycleBillInfoAddParamHandlingFee = false;
                    // viewModel
                    com.melnoro.account.ui.state.RecycleBillInfoAddViewModel viewModel = binding.viewModel;
                    // viewModel.paramLiveData
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.RecycleBillInfoAddParam> viewModelRecycleBillInfoAddParam = null;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.paramLiveData
                        viewModelRecycleBillInfoAddParam = viewModel.paramLiveData;
            
                        // viewModel.paramLiveData != null
                        viewModelRecycleBillInfoAddParamHandlingFee = (viewModelRecycleBillInfoAddParam) != (null);
                        if (viewModelRecycleBillInfoAddParamHandlingFee) {
                            // The setter works on the object held by the LiveData. No new value is
                            // posted, so observers of paramLiveData are not notified of
                            // this change.
                            com.melnoro.account.data.entity.param.RecycleBillInfoAddParam value = viewModelRecycleBillInfoAddParam.getValue();
                            if (value != null) {
                                // viewModel.paramLiveData.setHandlingFee(callbackArg_0)
                                value.setHandlingFee(callbackArg_0);
                            }
                        }
                    }
                    return;
                }
                // Any id other than 0 lands here, so an unexpected id still writes the check box
                // state into noIncludeBudgetField.
                default: {
                    // Inverse of viewModel.noIncludeBudgetField
                    //         is viewModel.noIncludeBudgetField.set(callbackArg_0)
                    boolean callbackArg_0 = binding.firstCheckBox.isChecked();
                    // viewModel
                    com.melnoro.account.ui.state.RecycleBillInfoAddViewModel viewModel = binding.viewModel;
                    // If viewModel or noIncludeBudgetField is null, the checked state is discarded.
                    // ObservableField.set notifies its observers only when the value changes.
                    if (viewModel != null) {
                        // viewModel.noIncludeBudgetField
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOptionChecked = viewModel.noIncludeBudgetField;
                        if (viewModelOptionChecked != null) {
                            viewModelOptionChecked.set(callbackArg_0);
                        }
                    }
                    return;
                }
            }
        }
    }
