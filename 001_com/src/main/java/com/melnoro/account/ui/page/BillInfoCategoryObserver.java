/*
 * Observes LiveData for the bill category picker sheet. Variant 0 reloads the category list into
 * the view model; any other variant forwards the chosen category to the shared view model and
 * closes the sheet.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.ui.event.BillCategorySelectEvent;

import java.util.List;

import helper.ListDataHelper;

public final class BillInfoCategoryObserver implements Observer {
    public final int variant;
    public final BillInfoCategoryListSelectSheetDialogFragment fragment;

    public BillInfoCategoryObserver(BillInfoCategoryListSelectSheetDialogFragment billInfoCategoryListSelectSheetDialogFragment, int i) {
        this.variant = i;
        this.fragment = billInfoCategoryListSelectSheetDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.fragment.viewModel.reloadData(ListDataHelper.wrap((List) obj));
                return;
            default:
                BillCategorySelectEvent billCategorySelectEvent = (BillCategorySelectEvent) obj;
                // The selection is published before navigateUp, so it is already in the shared
                // view model when the previous screen resumes.
                this.fragment.sharedViewModel.billCategorySelectEvent.setValue(billCategorySelectEvent);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
