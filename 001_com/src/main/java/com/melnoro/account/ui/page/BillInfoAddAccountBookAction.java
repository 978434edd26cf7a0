/*
 * Opens the account book picker bottom sheet from the bill entry fragment and passes the currently
 * chosen account book as the preselected item.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BillInfoAddAccountBookAction {
    public final BillInfoAddFragment fragment;

    public BillInfoAddAccountBookAction(BillInfoAddFragment fragment) {
        this.fragment = fragment;
    }

    public final void openAccountBookPicker() {
        BillInfoAddFragment fragment = this.fragment;
        // Does nothing while the fragment is hidden, so a click cannot navigate away from a page
        // that is not shown.
        if (fragment.isHidden()) {
            return;
        }
        List<AccountBook> selectedAccountBookList = new ArrayList<>();
        // The list holds exactly one element, the view model's current value, which is null if no
        // book has been set.
        selectedAccountBookList.add((AccountBook) fragment.viewModel.accountBook.getValue());
        HashMap argumentMap = new HashMap<>();
        argumentMap.put("selectedAccountBookList", selectedAccountBookList);
        Bundle bundle = new AccountBookListBottomSheetDialogFragmentArgs(argumentMap).toBundle();
        fragment.navigate(
            R.id.action_billInfoAddFragment_to_accountBookListBottomSheetDialogFragment,
            fragment.getPageName(),
            bundle
        );
    }
}
