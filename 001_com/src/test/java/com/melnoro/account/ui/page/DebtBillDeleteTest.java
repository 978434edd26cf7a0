package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.DebtRepaymentTest.first;
import static com.melnoro.account.ui.page.DebtRepaymentTest.lendings;
import static com.melnoro.account.ui.page.DebtRepaymentTest.pickFirstAccount;
import static com.melnoro.account.ui.page.DebtRepaymentTest.sql;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBinding;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.databinding.ItemDebtBillInfoBindingImpl;
import com.melnoro.account.databinding.ItemDebtInfoListBindingImpl;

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
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.debtInfoTabFragment);
        ServerPages.idle();
        DebtInfoListFragment list = lendings(activity);
        ServerPages.waitFor("the seeded user", () -> list.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        list.requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();
        DebtInfoAddFragment add = ServerPages.page(activity, DebtInfoAddFragment.class);
        FragmentDebtInfoAddBindingImpl form = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.toolbar));
        form.textName.setText("Li Lei");
        form.moneyEdit.setText("100");
        form.assetsAccountLayout.performClick();
        pickFirstAccount(activity);
        form.saveButton.performClick();
        ServerPages.waitFor("the debt's bill stored", () -> "1".equals(sql("select count(*) from bill_info where debt_id > 0")));
        RecyclerView debts = lendings(activity).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the debt in the list", () -> first(debts, ItemDebtInfoListBindingImpl.class) != null);
        first(debts, ItemDebtInfoListBindingImpl.class).contentLayout.performClick();
        ServerPages.idle();

        DebtBillInfoDetailsFragment details = ServerPages.page(activity, DebtBillInfoDetailsFragment.class);
        RecyclerView bills = details.requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the debt's bill row", () -> first(bills, ItemDebtBillInfoBindingImpl.class) != null);
        first(bills, ItemDebtBillInfoBindingImpl.class).rootLayout.performClick();
        ServerPages.idle();
        BillInfoDetailsDialogFragment bill = ServerPages.page(activity, BillInfoDetailsDialogFragment.class);
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(bill.requireView()))
                .fourthImageButton.performClick();
        ServerPages.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();
        ServerPages.waitFor("the bill deleted", () -> "0".equals(sql("select count(*) from bill_info where debt_id > 0")));

        BaseBindingViewModel<?> rows = details.viewModel;
        ServerPages.waitFor("the deleted bill gone from the details", () -> rows.items.stream().noneMatch(BillInfoItem.class::isInstance));
    }
}
