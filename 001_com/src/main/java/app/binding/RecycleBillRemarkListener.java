/*
 * Copies one of two text boxes of the recycle bill form into the RecycleBillInfoAddParam held by
 * the view model's paramLiveData. Id 0 reads handlingFeeEdit into handlingFee, and any other id
 * reads remarkView into remark. Both branches walk the same null chain (viewModel, paramLiveData,
 * its current value) and return without writing at the first null, so text typed while no param is
 * held is lost.
 */
package app.binding;

import com.melnoro.account.databinding.FragmentRecycleBillIfnoAddBindingImpl;

public final class RecycleBillRemarkListener implements androidx.databinding.InverseBindingListener {
        public final FragmentRecycleBillIfnoAddBindingImpl binding;
        /**
         * Fixed at construction. 0 selects the handling-fee branch, and every other value,
         * negative ones included, selects the remark branch.
         */
        public final int switching_field;
        /**
         * Neither argument is checked. A null viewBinder only fails, with NullPointerException, on
         * the first onChange, when a text view is read from it.
         */
        public RecycleBillRemarkListener(FragmentRecycleBillIfnoAddBindingImpl viewBinder,
            
            int method_id) {
            
            this.switching_field = method_id;
            
            this.binding = viewBinder;
        }
        
        @Override
        public final void onChange() {
            switch (switching_field) {
                case 0: {
                    // Inverse of viewModel.paramLiveData.handlingFee
                    //         is viewModel.paramLiveData.setHandlingFee(callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.handlingFeeEdit);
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
                            // getValue returns the object already held, and the setter changes it
                            // in place. No setValue or postValue happens here, so observers of
                            // paramLiveData are not notified by this write.
                            com.melnoro.account.data.entity.param.RecycleBillInfoAddParam value = viewModelRecycleBillInfoAddParam.getValue();
                            if (value != null) {
                                // viewModel.paramLiveData.setHandlingFee(callbackArg_0)
                                value.setHandlingFee(callbackArg_0);
                            }
                        }
                    }
                    return;
                }
                // Covers every id except 0; an id of 2, for example, also writes the remark.
                default: {
                    // Inverse of viewModel.paramLiveData.remark
                    //         is viewModel.paramLiveData.setRemark(callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.remarkView);
                    // localize variables for thread safety
                    // viewModel.paramLiveData != null
                    boolean viewModelRecycleBillInfoAddParamRemark = false;
                    // viewModel.paramLiveData
                    androidx.lifecycle.LiveData<com.melnoro.account.data.entity.param.RecycleBillInfoAddParam> viewModelRecycleBillInfoAddParam = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.melnoro.account.ui.state.RecycleBillInfoAddViewModel viewModel = binding.viewModel;
                    
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        
                        
                        // viewModel.paramLiveData
                        viewModelRecycleBillInfoAddParam = viewModel.paramLiveData;
            
                        // viewModel.paramLiveData != null
                        viewModelRecycleBillInfoAddParamRemark = (viewModelRecycleBillInfoAddParam) != (null);
                        if (viewModelRecycleBillInfoAddParamRemark) {
                            // The same in-place write as the handling-fee branch: remark changes
                            // on the held object, and paramLiveData emits nothing.
                            com.melnoro.account.data.entity.param.RecycleBillInfoAddParam value = viewModelRecycleBillInfoAddParam.getValue();
                            if (value != null) {
                                // viewModel.paramLiveData.setRemark(callbackArg_0)
                                value.setRemark(callbackArg_0);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
