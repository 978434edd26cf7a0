package app.binding;

import com.melnoro.account.databinding.FragmentRecycleBillIfnoAddBindingImpl;

/**
 * Inverse-binding listener for the recycle bill form. It writes the money text or the no-include-income
 * check state back into the view model.
 */
public final class RecycleBillMoneyListener implements androidx.databinding.InverseBindingListener {
        public final FragmentRecycleBillIfnoAddBindingImpl binding;
        /**
         * Chooses the branch in onChange. 0 is the money text box; every other value is the
         * check box.
         */
        public final int switching_field;
        public RecycleBillMoneyListener(FragmentRecycleBillIfnoAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        @Override
        public final void onChange() {
            // The widget is read before any null checks, so the binding's view fields must already
            // be set when onChange fires.
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.paramLiveData.money
                    //         is viewModel.paramLiveData.setMoney(callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.moneyInput);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.paramLiveData != null
                    boolean viewModelRecycleBillInfoAddParamMoney = false;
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
                        viewModelRecycleBillInfoAddParamMoney = (viewModelRecycleBillInfoAddParam) != (null);
                        if (viewModelRecycleBillInfoAddParamMoney) {
                            // The value is changed in place inside the LiveData. LiveData
                            // observers are not triggered by this setter.
                            com.melnoro.account.data.entity.param.RecycleBillInfoAddParam value = viewModelRecycleBillInfoAddParam.getValue();
                            if (value != null) {
                                // viewModel.paramLiveData.setMoney(callbackArg_0)
                                value.setMoney(callbackArg_0);
                            }
                        }
                    }
                    return;
                }
                // Any id other than 0 takes this branch.
                default: {
                    // Inverse of viewModel.noIncludeIncomeField
                    //         is viewModel.noIncludeIncomeField.set(callbackArg_0)
                    boolean callbackArg_0 = binding.secondCheckBox.isChecked();
                    // viewModel
                    com.melnoro.account.ui.state.RecycleBillInfoAddViewModel viewModel = binding.viewModel;
                    // A missing viewModel or noIncludeIncomeField leaves the user's toggle
                    // unrecorded. No exception is raised.
                    if (viewModel != null) {
                        // viewModel.noIncludeIncomeField
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExtraOptionChecked = viewModel.noIncludeIncomeField;
                        if (viewModelExtraOptionChecked != null) {
                            viewModelExtraOptionChecked.set(callbackArg_0);
                        }
                    }
                    return;
                }
            }
        }
    }
