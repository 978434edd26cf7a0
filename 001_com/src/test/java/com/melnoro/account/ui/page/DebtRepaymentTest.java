/*
 * Robolectric tests for debts that add money lent through the debts tab, pick its account from the
 * accounts sheet, then record a 40 repayment from the details page and check the stored bill rows.
 * The static helpers openNewDebt, first and sql are shared with DebtBillDeleteTest. openNewDebt
 * leaves the new debt's details page open, so callers start there. Every step that leaves UI work
 * pending is followed by an idle or a waitFor poll, since fragments, bindings and Room reads
 * settle after the call that starts them.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentDebtBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentDebtBillInfoDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountListBottomSheetBindingImpl;
import com.melnoro.account.databinding.ItemDebtInfoListBindingImpl;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Money lent, added on the debts page with its account picked on the accounts sheet, takes a repayment bill from its details page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class DebtRepaymentTest {

    @Test
    public void addADebtThenRecordARepayment() throws Exception {
        MainActivity activity = ServerPages.start();
        openNewDebt(activity);
        DebtBillInfoDetailsFragment details = ServerPages.page(activity, DebtBillInfoDetailsFragment.class);
        // Polls until the details view model has loaded its list before any of the page's buttons
        // are used.
        ServerPages.waitFor("the debt's details", () -> details.viewModel.listLiveData.getValue() != null);
        // the details' first button: a repayment (here, money lent, a collection)
        DataBindingUtil.<FragmentDebtBillInfoDetailsBindingImpl>findBinding(details.requireView().findViewById(R.id.recycler_view))
                ._internalCallbackOnClick(1, null);
        ServerPages.idle();

        DebtBillInfoAddFragment bill = ServerPages.page(activity, DebtBillInfoAddFragment.class);
        FragmentDebtBillInfoAddBindingImpl billForm = DataBindingUtil.findBinding(bill.requireView().findViewById(R.id.toolbar));
        // The generated views are used in order: an amount of 40, then the view that brings up the
        // accounts sheet handled by pickFirstAccount, then the one whose click stores the bill.
        billForm.mboundView8.setText("40");
        billForm.mboundView9.performClick();
        pickFirstAccount(activity);
        billForm.mboundView4.performClick();
        // Two bills for the debt: the one written when the debt was saved plus the repayment. The
        // subquery returns a single id because the test database holds just this one debt.
        ServerPages.waitFor("the repayment stored", () -> "2".equals(sql(
                "select count(*) from bill_info where debt_id = (select debt_id from debt_info)")));
        // a collection (type 3) against money lent comes in as income
        assertEquals(40.0, Double.parseDouble(sql("select income from bill_info where bill_type = 3")), 0.001);
    }

    /** Money lent to Li Lei (100, from the first account) added on the debts page, then its details opened. */
    static void openNewDebt(MainActivity activity) {
        // Navigating to the tab page and idling lets its child pages attach before lendings looks
        // for them.
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.debtInfoTabFragment);
        ServerPages.idle();
        DebtInfoListFragment list = lendings(activity);
        // Polls until the shared view model holds the seeded user's details before the add button
        // is pressed.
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
        // Compared against the single debt_info row. sql returns null while the table is empty,
        // and null equals no string, so the poll keeps going.
        ServerPages.waitFor("the debt stored", () -> "Li Lei".equals(sql("select name from debt_info")));
        // The money-lent page is looked up again after saving instead of reusing the reference
        // held from before.
        RecyclerView debts = lendings(activity).requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("the debt in the list", () -> first(debts, ItemDebtInfoListBindingImpl.class) != null);
        first(debts, ItemDebtInfoListBindingImpl.class).contentLayout.performClick();
        ServerPages.idle();
    }

    /** The money-lent page, first of the debts page's tabs. */
    private static DebtInfoListFragment lendings(MainActivity activity) {
        // Idles first so a pending navigation has attached the tab page, then polls until its
        // first child exists and has a view before casting that child to the list page.
        ServerPages.idle();
        DebtInfoTabFragment tab = ServerPages.page(activity, DebtInfoTabFragment.class);
        ServerPages.waitFor("the money-lent page", () -> !tab.getChildFragmentManager().getFragments().isEmpty()
                && tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        return (DebtInfoListFragment) tab.getChildFragmentManager().getFragments().get(0);
    }

    /** Picks the first account on the accounts sheet shown. */
    private static void pickFirstAccount(MainActivity activity) {
        ServerPages.idle();
        AssetsAccountListBottomSheetDialogFragment sheet = ServerPages.page(activity, AssetsAccountListBottomSheetDialogFragment.class);
        RecyclerView rows = sheet.requireView().findViewById(R.id.rv_container);
        ServerPages.waitFor("an account on the sheet", () -> first(rows, ItemAssetsAccountListBottomSheetBindingImpl.class) != null);
        // Calls the row binding's generated click dispatcher with id 2 instead of clicking a view.
        first(rows, ItemAssetsAccountListBottomSheetBindingImpl.class)._internalCallbackOnClick(2, null);
        ServerPages.idle();
    }

    /**
     * Scans only the rows currently attached to the RecyclerView, in child order, and returns the
     * first whose data binding is of the given type. It returns null when none is laid out yet,
     * which callers use as the condition of their waitFor polls.
     */
    static <T> T first(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
        }
        return null;
    }

    /** The first column of the query's first row, read on a worker as Room wants. */
    static String sql(String query) {
        try {
            // Each call runs the query on a fresh single-thread executor and blocks on get. Any
            // failure, including an interrupted wait, is rethrown as an AssertionError so the test
            // fails. An empty result gives null. A count(*) query always has one row, so it yields
            // a number as text, for example "2".
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor c = RoomDatabaseManager.getDatabase().getOpenHelper().getReadableDatabase().query(query)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
