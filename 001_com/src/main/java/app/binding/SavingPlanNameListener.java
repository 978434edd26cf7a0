package app.binding;

import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;

/**
 * Inverse-binding listener for the saving plan form. Id 0 feeds the name field; any other id feeds
 * incrementalAmount from incrementalAmountEdit.
 */
public final class SavingPlanNameListener implements androidx.databinding.InverseBindingListener {
        public final FragmentSavingPlanAddBindingImpl binding;
        /**
         * Fixed at construction. It decides which of the two text views is read on every onChange.
         */
        public final int switching_field;
        public SavingPlanNameListener(FragmentSavingPlanAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        @Override
        public final void onChange() {
            // Both branches return right after their single write, so exactly one field is updated
            // per change event.
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.saveEditParam.name
                    //         is viewModel.saveEditParam.setName(savingPlanEditParamNameJavaLangString)
                    java.lang.String savingPlanEditParamNameJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameEdit);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.saveEditParam != null
                    boolean viewModelSaveEditParamName = false;
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.viewModel;
                    // viewModel.saveEditParam
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.SavingPlanEditParam> viewModelSaveEditParam = null;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // viewModel can be null before the layout is bound to it. The edit is then
                    // ignored.
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.saveEditParam
                        viewModelSaveEditParam = viewModel.saveEditParam;
            
                        // viewModel.saveEditParam != null
                        viewModelSaveEditParamName = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamName) {
                            // Until saveEditParam holds a value, typed input is discarded rather
                            // than buffered.
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            if (value != null) {
                                // viewModel.saveEditParam.setName(savingPlanEditParamNameJavaLangString)
                                value.setName(savingPlanEditParamNameJavaLangString);
                            }
                        }
                    }
                    return;
                }
                // Any id other than 0 comes here.
                default: {
                    // Inverse of viewModel.saveEditParam.incrementalAmount
                    //         is viewModel.saveEditParam.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString)
                    java.lang.String savingPlanEditParamIncrementalAmountJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.incrementalAmountEdit);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.saveEditParam != null
                    boolean viewModelSaveEditParamIncrementalAmount = false;
                    // viewModel.saveEditParam
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.SavingPlanEditParam> viewModelSaveEditParam = null;
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.viewModel;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.saveEditParam
                        viewModelSaveEditParam = viewModel.saveEditParam;
            
                        // viewModel.saveEditParam != null
                        viewModelSaveEditParamIncrementalAmount = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamIncrementalAmount) {
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            if (value != null) {
                                // viewModel.saveEditParam.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString)
                                value.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
