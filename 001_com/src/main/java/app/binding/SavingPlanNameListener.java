/*
 * Copies two text boxes of the saving plan form into the SavingPlanEditParam that the view model's
 * planLiveData holds. Id 0 writes the text of mboundView16 to name, and any other id writes the
 * text of mboundView24 to incrementalAmount. Each branch reads the text first, then checks
 * viewModel, planLiveData and its value, and stops without an error at the first null. Writes go
 * directly onto the held param object, and no new LiveData value is set.
 */
package app.binding;

import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;

/**
 * Inverse-binding listener for the saving plan form. Id 0 feeds the name field; any other id feeds
 * incrementalAmount from mboundView24.
 */
public final class SavingPlanNameListener implements androidx.databinding.InverseBindingListener {
        public final FragmentSavingPlanAddBindingImpl binding;
        /**
         * 0 selects the name branch, and every other value selects incrementalAmount.
         */
        public final int switching_field;
        /**
         * Neither argument is checked. A null viewBinder throws NullPointerException only when
         * onChange first reads a view.
         */
        public SavingPlanNameListener(FragmentSavingPlanAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        /**
         * Takes no arguments. All input comes from the views and view model reachable through
         * binding when it is called, so the current mviewModel is used, not the one present at
         * construction.
         */
        @Override
        public final void onChange() {
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.planLiveData.name
                    //         is viewModel.planLiveData.setName(savingPlanEditParamNameJavaLangString)
                    java.lang.String savingPlanEditParamNameJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView16);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.planLiveData != null
                    boolean viewModelSaveEditParamName = false;
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.mviewModel;
                    // viewModel.planLiveData
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.SavingPlanEditParam> viewModelSaveEditParam = null;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.planLiveData
                        viewModelSaveEditParam = viewModel.planLiveData;
            
                        // viewModel.planLiveData != null
                        viewModelSaveEditParamName = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamName) {
                            // Until planLiveData holds a value, typed input is discarded rather
                            // than buffered.
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            if (value != null) {
                                // viewModel.planLiveData.setName(savingPlanEditParamNameJavaLangString)
                                value.setName(savingPlanEditParamNameJavaLangString);
                            }
                        }
                    }
                    return;
                }
                // Any id other than 0. SavingPlanInitAmountListener's fallback also sets
                // incrementalAmount, but from mboundView26, so the stored value depends on which
                // of the two views changed last.
                default: {
                    // Inverse of viewModel.planLiveData.incrementalAmount
                    //         is viewModel.planLiveData.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString)
                    java.lang.String savingPlanEditParamIncrementalAmountJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView24);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.planLiveData != null
                    boolean viewModelSaveEditParamIncrementalAmount = false;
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
                        viewModelSaveEditParamIncrementalAmount = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamIncrementalAmount) {
                            // Changes the held param in place; planLiveData itself is not given a
                            // new value.
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            if (value != null) {
                                // viewModel.planLiveData.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString)
                                value.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
