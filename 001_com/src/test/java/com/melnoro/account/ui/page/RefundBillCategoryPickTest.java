/*
 * Books a 40 expense through the add page and opens that bill's details with the stored BillInfo
 * as a navigation argument. It then taps the refund action, enters 15, and picks the first income
 * category on the refund page before confirming. The refund must show up as a bill_info row whose
 * parent_id is the original bill, with the picked category, "收入" and 15. The setup repeats
 * RefundBillTest.openRefund but keeps the NavController for the destination checks.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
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

/** A refund with a category picked on the refund page is booked as a bill of its own in that category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RefundBillCategoryPickTest {

    @Test
    public void refundBookedInThePickedCategory() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        FragmentBillInfoAddBindingImpl form = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        // More than three categories must load, because the third row is clicked below.
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        RecyclerView categories = (RecyclerView) expense.requireView();
        // Position 2 has a view holder only after the list is laid out, so it is waited on and not
        // read at once.
        ServerPages.waitFor("a category row", () -> categories.findViewHolderForAdapterPosition(2) != null);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        ServerPages.idle();
        // This tap comes before pickAccount, which takes the first account on the add page.
        form.mboundView10.performClick();
        BillInfoAddFragmentTest.pickAccount(add, 0);
        BillInfoAddFragmentTest.type(form, "40");
        // type enters 40. The wait for exactly one bill_info row confirms that the expense is
        // stored before its id is read.
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);

        long id = Long.parseLong(BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").get(0).get(0));
        // findBill runs on a worker because Room refuses the main thread. This get has no timeout.
        BillInfo bill = Executors.newSingleThreadExecutor().submit(
                () -> RoomDatabaseManager.getDatabase().billInfoDao().findBill(id)).get();
        HashMap<String, Object> args = new HashMap<>();
        args.put("billInfo", bill);
        // The bill goes in under the "billInfo" key, and the details dialog reads it from its
        // args.
        nav.navigate(R.id.billInfoDetailsDialogFragment, new BillInfoDetailsDialogFragmentArgs(args).toBundle());
        BillInfoDetailsDialogFragment details = ServerPages.page(activity, BillInfoDetailsDialogFragment.class);
        FragmentBillInfoDetailsDialogListDialogBindingImpl actions = DataBindingUtil.findBinding(
                details.requireView().findViewById(R.id.bill_detail_title));
        // The refund action is tapped only once the details model holds the bill, so the refund
        // page gets a loaded bill.
        ServerPages.waitFor("the bill on the details", () -> details.billInfoDetailsViewModel.billInfoLiveData.getValue() != null);
        actions.sixthImageButton.performClick();

        RefundBillEditFragment refund = ServerPages.page(activity, RefundBillEditFragment.class);
        FragmentRefundBillEditBindingImpl refundForm = DataBindingUtil.findBinding(refund.requireView().findViewById(R.id.confirm_button));
        refundForm.amountEditText.setText("15");
        // A rate above zero shows that the refund account's rate has loaded, and the category and
        // confirm steps come after it.
        ServerPages.waitFor("the refund account's rate", () -> refund.parseRate() != null && refund.parseRate().signum() > 0);
        // the category row opens the picker on the income categories; its first one is taken
        refundForm.categoryLayout.performClick();
        RecyclerView picks = ServerPages.page(activity, CategoryBillVoSelectFragment.class).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("an income category", () -> picks.findViewHolderForAdapterPosition(0) != null);
        picks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Comes back here from the picker, and the picked category is read from the refund model
        // only after that.
        ServerPages.waitFor("back on the refund page", () -> nav.getCurrentDestination().getId() == R.id.refundBillEditFragment);
        ServerPages.waitFor("the picked category", () -> refund.viewModel.categoryLiveData.getValue() != null);
        BillCategory picked = refund.viewModel.categoryLiveData.getValue();

        refundForm.confirmButton.performClick();
        // parent_id = id picks only the refund's own bill, not the original expense.
        String sql = "select bill_category_id, category, income from bill_info where parent_id = " + id;
        ServerPages.waitFor("the refund bill", () -> !BillInfoAddFragmentTest.rows(sql).isEmpty());
        // Exactly one row is expected: the picked category's id as text, "收入" and 15.
        assertEquals(List.of(List.of(String.valueOf(picked.getId()), "收入", "15")), BillInfoAddFragmentTest.rows(sql));
    }
}
