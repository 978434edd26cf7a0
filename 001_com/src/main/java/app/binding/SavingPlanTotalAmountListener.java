/*
 * Writes two text boxes of the saving plan form back into the view model. Id 0 copies mboundView21
 * into totalAmount on the SavingPlanEditParam held by planLiveData, behind three null checks. Any
 * other id copies mboundView33 into the view model's own durationField, which needs only two
 * checks because the ObservableField is set directly. Unlike the in-place param write, the
 * durationField write goes through ObservableField.set, which can notify that field's observers.
 */
package app.binding;

import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;

/**
 * Inverse-binding listener for the saving plan form. Id 0 writes planLiveData.totalAmount; any
 * other id writes the view model's own durationField ObservableField.
 */
public final class SavingPlanTotalAmountListener implements androidx.databinding.InverseBindingListener {
        public final FragmentSavingPlanAddBindingImpl binding;
        /**
         * 0 selects totalAmount, and every other value, whether positive or negative, selects
         * durationField.
         */
        public final int switching_field;
        /**
         * Stores both arguments unchecked. A mismatched or null binding only shows up when
         * onChange runs.
         */
        public SavingPlanTotalAmountListener(FragmentSavingPlanAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        /**
         * The text is read before any null check, so the views must exist even if no view model is
         * bound.
         */
        @Override
        public final void onChange() {
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.planLiveData.totalAmount
                    //         is viewModel.planLiveData.setTotalAmount(savingPlanEditParamTotalAmountJavaLangString)
                    java.lang.String savingPlanEditParamTotalAmountJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView21);
                    // localize variables for thread safety
                    // viewModel.planLiveData != null
                    boolean viewModelSaveEditParamTotalAmount = false;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.planLiveData
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.SavingPlanEditParam> viewModelSaveEditParam = null;
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.mviewModel;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.planLiveData
                        viewModelSaveEditParam = viewModel.planLiveData;
            
                        // viewModel.planLiveData != null
                        viewModelSaveEditParamTotalAmount = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamTotalAmount) {
                            // totalAmount is updated on the object planLiveData already holds. No
                            // LiveData emission follows, so planLiveData observers see nothing.
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            if (value != null) {
                                // viewModel.planLiveData.setTotalAmount(savingPlanEditParamTotalAmountJavaLangString)
                                value.setTotalAmount(savingPlanEditParamTotalAmountJavaLangString);
                            }
                        }
                    }
                    return;
                }
                // Taken by every id except 0. It writes durationField, not a planLiveData field.
                default: {
                    // Inverse of viewModel.durationField
                    //         is viewModel.durationField.set(savingPlanEditParamDurationJavaLangString)
                    java.lang.String savingPlanEditParamDurationJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView33);
                    // localize variables for thread safety
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.mviewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.durationField
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // Only viewModel and durationField are checked here; there is no LiveData
                    // value to unwrap in this branch.
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.durationField
                        viewModelTotalAmount = viewModel.durationField;
                        // A null durationField drops the typed duration without an error.
                        if (viewModelTotalAmount != null) {
                            // viewModel.durationField.set(savingPlanEditParamDurationJavaLangString)
                            viewModelTotalAmount.set(savingPlanEditParamDurationJavaLangString);
                        }
                    }
                    return;
                }
            }
        }
    }
