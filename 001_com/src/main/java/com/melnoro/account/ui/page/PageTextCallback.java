/*
 * Writes submitted text into one of two LiveData fields on the owning action's fragment: kind 0
 * sets viewModel.inputValue, and any other kind sets editViewModel.inputText.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.ui.widget.InputCallback;

public final /* synthetic */ class PageTextCallback implements InputCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BillInfoAddAccountBookAction owner;

    public /* synthetic */ PageTextCallback(BillInfoAddAccountBookAction billInfoAddAccountBookAction, int i) {
        this.kind = i;
        this.owner = billInfoAddAccountBookAction;
    }

    @Override // com.melnoro.account.ui.widget.InputCallback
    public final void submit(String str) {
        switch (this.kind) {
            case 0:
                this.owner.fragment.viewModel.inputValue.setValue(str);
                return;
            default:
                this.owner.fragment.editViewModel.inputText.setValue(str);
                return;
        }
    }
}
