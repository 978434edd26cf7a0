/*
 * Refunds 15 of a 40 expense from its details and checks the single bill_info row that results.
 * openRefund is the shared setup, also used by RefundBillRateTest. It books the expense on the add
 * page, loads the stored bill on a worker, opens the details dialog with it as the "billInfo"
 * argument and taps the refund button.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBindingImpl;
import com.melnoro.account.databinding.FragmentRefundBillEditBindingImpl;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Part of an expense refunded from its details: the bill keeps the rest as its expense and is marked refunded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RefundBillTest {

    @Test
    public void refundingPartOfAnExpenseLeavesTheRestAsItsExpense() throws Exception {
        RefundBillEditFragment refund = openRefund();
        // The only bill's own account is read before the refund, so the assertion can check that
        // the refund goes back to it.
        long account = Long.parseLong(BillInfoAddFragmentTest.rows("select assets_account_id from bill_info").get(0).get(0));
        FragmentRefundBillEditBindingImpl refundForm = DataBindingUtil.findBinding(refund.requireView().findViewById(R.id.confirm_button));
        refundForm.amountEditText.setText("15");
        // The rate must have loaded as a positive value before confirming, or the refund could run
        // without a rate.
        ServerPages.waitFor("the refund account's rate", () -> refund.parseRate() != null && refund.parseRate().signum() > 0);
        refundForm.confirmButton.performClick();
        // A status of "1" on the bill marks the refund as stored.
        ServerPages.waitFor("the refund stored", () -> "1".equals(BillInfoAddFragmentTest.rows("select status from bill_info").get(0).get(0)));
        // The query reads the whole table, so exactly one row is expected: no separate bill is
        // booked here. consume becomes 25, that is 40 minus the 15 refunded, with bill_type 2,
        // income 0, and to_assets_account_id set to the bill's own account.
        assertEquals(List.of(List.of("2", "25", "0", String.valueOf(account))),
                BillInfoAddFragmentTest.rows("select bill_type, consume, income, to_assets_account_id from bill_info"));
    }

    /** A 40 expense entered on the add page, then its details' refund button: the refund page. */
    static RefundBillEditFragment openRefund() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        FragmentBillInfoAddBindingImpl form = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        // The add page's first child fragment is taken as the expense category list.
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        RecyclerView categories = (RecyclerView) expense.requireView();
        ServerPages.waitFor("a category row", () -> categories.findViewHolderForAdapterPosition(2) != null);
        // The third category row is clicked once its view holder exists.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        ServerPages.idle();
        // This tap comes before pickAccount chooses the first account.
        form.mboundView10.performClick();
        BillInfoAddFragmentTest.pickAccount(add, 0);
        BillInfoAddFragmentTest.type(form, "40");
        // Exactly one row shows that the 40 expense is stored before its id is read.
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);

        // the bill's details, as its row in a list opens them
        long id = Long.parseLong(BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").get(0).get(0));
        // Room refuses the main thread, so the bill is loaded on a worker. The get has no timeout.
        BillInfo bill = Executors.newSingleThreadExecutor().submit(
                () -> RoomDatabaseManager.getDatabase().billInfoDao().findBill(id)).get();
        HashMap<String, Object> args = new HashMap<>();
        args.put("billInfo", bill);
        // Opens the details straight away with the stored bill as its argument, without going
        // through a list.
        Navigation.findNavController(activity, R.id.main_fragment_host)
                .navigate(R.id.billInfoDetailsDialogFragment, new BillInfoDetailsDialogFragmentArgs(args).toBundle());
        ServerPages.idle();
        BillInfoDetailsDialogFragment details = ServerPages.page(activity, BillInfoDetailsDialogFragment.class);
        FragmentBillInfoDetailsDialogListDialogBindingImpl actions = DataBindingUtil.findBinding(
                details.requireView().findViewById(R.id.bill_detail_title));
        // The refund button is tapped only once the details model holds the bill.
        ServerPages.waitFor("the bill on the details", () -> details.billInfoDetailsViewModel.billInfoLiveData.getValue() != null);
        actions.sixthImageButton.performClick();
        ServerPages.idle();

        // The refund page is returned after idling, when its navigation has run.
        return ServerPages.page(activity, RefundBillEditFragment.class);
    }
}
