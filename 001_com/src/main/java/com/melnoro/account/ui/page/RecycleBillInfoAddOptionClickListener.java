/*
 * Dialog item listener for the recurring bill form. The chosen index is mapped to an enum, and the
 * enum's value is written into the form's RecycleBillInfoAddParam. Type 0 sets the
 * remainder-included option and any other type sets the handling fee type. Both reach the fragment
 * through the fragment field of the NextDatePicker.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;

/**
 * 循环账单添加选项点击监听器
 */
public final class RecycleBillInfoAddOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the remainder-included choice; every other value selects the handling fee type.
     */
    public final int type;
    public final NextDatePicker optionHolder;

    /**
     * 构造函数
     *
     * @param nextDatePicker 下一日期选择器
     * @param i              选项类型
     */
    public RecycleBillInfoAddOptionClickListener(NextDatePicker nextDatePicker, int i) {
        this.type = i;
        this.optionHolder = nextDatePicker;
    }

    /**
     * 监听器的点击方法
     *
     * @param dialogInterface 对话框接口
     * @param i               选项的索引
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.type) {
            case 0:
                NextDatePicker nextDatePicker = this.optionHolder;
                // The dialog index i is translated by getRemainderIncludedEnumsByIndex, so the
                // order of the dialog items has to follow that mapping.
                RemainderIncludedEnums remainderIncludedEnums = RemainderIncludedEnums.getRemainderIncludedEnumsByIndex(i);
                RecycleBillInfoAddFragment recycleBillInfoAddFragment = nextDatePicker.fragment;
                // When there is no current param, nothing changes and the choice is dropped.
                if (recycleBillInfoAddFragment.recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue() != null) {
                    recycleBillInfoAddFragment.recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().setRemainderIncluded(remainderIncludedEnums.getValue());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData = recycleBillInfoAddFragment.recycleBillInfoAddViewModel.recycleBillInfoAddParam;
                    // The updated param is wrapped in a new RecycleBillInfoAddParam and set again,
                    // so observers of the LiveData are notified of the edit.
                    mutableLiveData.setValue(new RecycleBillInfoAddParam(mutableLiveData.getValue()));
                    return;
                }
                return;
            default:
                NextDatePicker nextDatePicker2 = this.optionHolder;
                // Same flow as type 0, but for the handling fee choice, translated through
                // getHandleFeeTypeEnumsByIndex.
                HandleFeeTypeEnums handleFeeTypeEnums = HandleFeeTypeEnums.getHandleFeeTypeEnumsByIndex(i);
                RecycleBillInfoAddFragment recycleBillInfoAddFragment2 = nextDatePicker2.fragment;
                if (recycleBillInfoAddFragment2.recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue() != null) {
                    recycleBillInfoAddFragment2.recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().setHandleFeeType(handleFeeTypeEnums.getValue());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData2 = recycleBillInfoAddFragment2.recycleBillInfoAddViewModel.recycleBillInfoAddParam;
                    mutableLiveData2.setValue(new RecycleBillInfoAddParam(mutableLiveData2.getValue()));
                    return;
                }
                return;
        }
    }
}
