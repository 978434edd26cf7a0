/*
 * Observes LiveData values for a SheetInfoEditFragment and writes them into the fragment's current
 * sheetInfo. Action 0 takes a chosen AccountBook and copies its id and name. Any other action
 * takes a category string and accepts only the two literal values checked below. After changing
 * the held object, both branches set the LiveData again with the result of SheetInfoVO.toSheetInfo
 * so its observers are notified. If sheetInfo holds null, both branches do nothing.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.ui.vo.SheetInfoVO;

public final class SheetInfoChangeObserver implements Observer {

    public final SheetInfoEditFragment fragment;
    /**
     * 0 handles an AccountBook and any other value handles a category String; the observed
     * LiveData must emit the matching type.
     */
    public final int action;

    public SheetInfoChangeObserver(SheetInfoEditFragment sheetInfoEditFragment, int i) {
        this.action = i;
        this.fragment = sheetInfoEditFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                AccountBook accountBook = (AccountBook) obj;
                SheetInfoEditFragment sheetInfoEditFragment = this.fragment;
                if (sheetInfoEditFragment.viewModel.sheetInfo.getValue() != null) {
                    sheetInfoEditFragment.viewModel.sheetInfo.getValue().setAccountBookId(accountBook.getId());
                    sheetInfoEditFragment.viewModel.sheetInfo.getValue().setAccountBookName(accountBook.getName());
                    MutableLiveData mutableLiveData = sheetInfoEditFragment.viewModel.sheetInfo;
                    // Setters on the held object alone notify no one; setValue is what triggers
                    // the sheetInfo observers.
                    mutableLiveData.setValue(SheetInfoVO.toSheetInfo((SheetInfoVO) mutableLiveData.getValue()));
                    return;
                }
                return;
            default:
                String str = (String) obj;
                SheetInfoEditFragment sheetInfoEditFragment2 = this.fragment;
                if (sheetInfoEditFragment2.viewModel.sheetInfo.getValue() != null) {
                    // Any other string, null included, only shows a toast and leaves sheetInfo
                    // unchanged.
                    if (!"支出".equals(str) && !"收入".equals(str)) {
                        ToastUtils.showLong(R.string.ui_this_type_only_supports_income_o_acaaa44);
                        return;
                    }
                    sheetInfoEditFragment2.viewModel.sheetInfo.getValue().setCategory(str);
                    MutableLiveData mutableLiveData2 = sheetInfoEditFragment2.viewModel.sheetInfo;
                    // Re-publishes the value so the new category reaches observers, as in case 0.
                    mutableLiveData2.setValue(SheetInfoVO.toSheetInfo((SheetInfoVO) mutableLiveData2.getValue()));
                    return;
                }
                return;
        }
    }
}
