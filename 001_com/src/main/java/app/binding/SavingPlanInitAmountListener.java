/*
 * Copies two amount text boxes of the saving plan form into the SavingPlanEditParam held by the
 * view model's planLiveData. Id 0 copies the text of mboundView18 into initAmount, and any other
 * id copies mboundView26 into incrementalAmount. The text is passed as a raw String with no
 * parsing here, so an entry such as 12.5 or an empty string reaches the setter unchanged. A null
 * view model, a null planLiveData or a LiveData with no value ends the call with nothing written.
 */
package app.binding;

import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;

/**
 * Inverse-binding listener for the saving plan form. Id 0 writes initAmount from initAmountEdit;
 * any other id writes incrementalAmount from mboundView26.
 */
public final class SavingPlanInitAmountListener implements androidx.databinding.InverseBindingListener {
        /**
         * mviewModel is read again on each onChange, so binding a different view model takes
         * effect at the next change.
         */
        public final FragmentSavingPlanAddBindingImpl binding;
        /**
         * 0 selects initAmount; every other value selects incrementalAmount.
         */
        public final int switching_field;
        public SavingPlanInitAmountListener(FragmentSavingPlanAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        @Override
        public final void onChange() {
            // Each branch reads one text view and stores the text only when viewModel,
            // planLiveData and its value are all non-null.
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.planLiveData.initAmount
                    //         is viewModel.planLiveData.setInitAmount(savingPlanEditParamInitAmountJavaLangString)
                    java.lang.String savingPlanEditParamInitAmountJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView18);
                    // localize variables for thread safety
                    // viewModel
                    com.melnoro.account.ui.state.SavingPlanAddViewModel viewModel = binding.mviewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.planLiveData != null
                    boolean viewModelSaveEditParamInitAmount = false;
                    // viewModel.planLiveData
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.SavingPlanEditParam> viewModelSaveEditParam = null;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // When no view model is bound, the text has already been read but is dropped.
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.planLiveData
                        viewModelSaveEditParam = viewModel.planLiveData;
            
                        // viewModel.planLiveData != null
                        viewModelSaveEditParamInitAmount = (viewModelSaveEditParam) != (null);
                        if (viewModelSaveEditParamInitAmount) {
                            // The param object is changed in place. planLiveData gets no new
                            // value, so its observers are not told about this change.
                            com.melnoro.account.data.entity.param.SavingPlanEditParam value = viewModelSaveEditParam.getValue();
                            // A LiveData that has never been given a value returns null here, and
                            // the typed amount is discarded.
                            if (value != null) {
                                // viewModel.planLiveData.setInitAmount(savingPlanEditParamInitAmountJavaLangString)
                                value.setInitAmount(savingPlanEditParamInitAmountJavaLangString);
                            }
                        }
                    }
                    return;
                }
                // Reached for every id other than 0, so ids 1 and -1 both write incrementalAmount.
                default: {
                    // Inverse of viewModel.planLiveData.incrementalAmount
                    //         is viewModel.planLiveData.setIncrementalAmount(savingPlanEditParamIncrementalAmountJavaLangString)
                    java.lang.String savingPlanEditParamIncrementalAmountJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mboundView26);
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
                            // The text of mboundView26 replaces whatever incrementalAmount held,
                            // even when the text is empty.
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
