/*
 * Drives the app under Robolectric to create a debt with DebtRepaymentTest's shared helpers, open
 * that debt's only bill from its details list, and delete it through the bill dialog and its
 * confirmation. It then checks both the table and the details view model. The database wait comes
 * first, so the list check only starts once the row is really gone.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.DebtRepaymentTest.first;
import static com.melnoro.account.ui.page.DebtRepaymentTest.openNewDebt;
import static com.melnoro.account.ui.page.DebtRepaymentTest.sql;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBinding;
import com.melnoro.account.databinding.ItemDebtBillInfoBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The last bill of a debt, deleted from the debt's details page, leaves that page's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class DebtBillDeleteTest {

    @Test
    public void deletedLastBillLeavesTheDetailsList() throws Exception {
        MainActivity activity = ServerPages.start();
        openNewDebt(activity);

        DebtBillInfoDetailsFragment details = ServerPages.page(activity, DebtBillInfoDetailsFragment.class);
        RecyclerView bills = details.requireView().findViewById(R.id.recycler_view);
        // Rows bind asynchronously, and first returns null until a bill row is laid out, so this
        // polls for it.
        ServerPages.waitFor("the debt's bill row", () -> first(bills, ItemDebtBillInfoBindingImpl.class) != null);
        first(bills, ItemDebtBillInfoBindingImpl.class).rootLayout.performClick();
        ServerPages.idle();
        BillInfoDetailsDialogFragment bill = ServerPages.page(activity, BillInfoDetailsDialogFragment.class);
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(bill.requireView()))
                .fourthImageButton.performClick();
        ServerPages.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();
        // Counts bills tied to any debt. The new debt's own bill is the only one, so zero means
        // the delete reached the table.
        ServerPages.waitFor("the bill deleted", () -> "0".equals(sql("select count(*) from bill_info where debt_id > 0")));

        BaseBindingViewModel<?> rows = details.viewModel;
        // Only bill items must be gone: other row kinds in the same list may remain, and the poll
        // gives the deletion time to flow back into the view model.
        ServerPages.waitFor("the deleted bill gone from the details", () -> rows.items.stream().noneMatch(BillInfoItem.class::isInstance));
    }
}
