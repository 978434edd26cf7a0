/*
 * Holds the main add test and helpers shared with sibling tests. openAddPage waits for first-run
 * setup, starts MainActivity and navigates to the add page. pickAccount, clickItem, type and the
 * view-search helpers drive the page, and rows and balance read the Room database on a worker
 * thread. Each helper idles or waits before touching views, because rows and sheets appear
 * asynchronously.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.LayoutAccountKeyBoardBinding;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recording an expense on the add-bill page opened from MainActivity: a category on the expense
 * page, the account from the account picker, the amount on the page's keypad; the bill and the
 * account's balance are read back from the database. The helpers serve the transfer test too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone screen: the category grid gets room above the keypad
public class BillInfoAddFragmentTest {

    @Test
    public void expenseIsSavedWithItsCategoryAmountAndAccount() throws Exception {
        BillInfoAddFragment page = openAddPage();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));

        // the third expense category on the expense page
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) page.getChildFragmentManager().getFragments().get(0);
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        // The category item is kept before the click so its id and name can be compared with the
        // saved bill.
        BillInfoCategoryMultiData category = (BillInfoCategoryMultiData) expense.viewModel.items.get(2);
        clickItem((RecyclerView) expense.requireView(), 2);

        // the account row opens the account picker; the first account is taken
        binding.mboundView10.performClick();
        // The id is read from the picker's items before the row is clicked.
        long account = pickAccount(page, 0);
        binding.amountEdit.setText("lunch"); // the note
        type(binding, "12.5");

        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // 支出 is the kind stored in category for an expense, and consume holds 12.5 as typed.
        assertEquals(List.of(List.of(String.valueOf(category.id), category.name, "支出", "12.5", String.valueOf(account))),
                rows("select bill_category_id, name, category, consume, assets_account_id from bill_info"));
        // The picked account starts at zero, so the 12.5 expense leaves −12.5.
        assertEquals("-12.5", balance(account));
        assertEquals("lunch", rows("select remark from bill_info").get(0).get(0));
    }

    /** Opens the add-bill page once App's InitDBTask has seeded the user, books, categories and accounts. */
    static BillInfoAddFragment openAddPage() throws Exception {
        // Same bounded wait as the import test: the isFirst flag is polled for up to 60 s in 50 ms
        // steps, with no failure on timeout.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.billInfoAddFragment);
        ServerPages.idle();
        BillInfoAddFragment page = ServerPages.page(activity, BillInfoAddFragment.class);
        // feeField turning true is taken as the sign that the page's model has finished its
        // set-up.
        ServerPages.waitFor("the page's set-up", () -> Boolean.TRUE.equals(page.addModel.feeField.get()));
        return page;
    }

    /** Picks the account at that place in the account picker the page opened; returns its id. */
    static long pickAccount(Fragment page, int position) {
        ServerPages.idle();
        AssetsAccountListBottomSheetDialogFragment sheet = ServerPages.page(
                (MainActivity) page.requireActivity(), AssetsAccountListBottomSheetDialogFragment.class);
        // The item is read only once the list has more than that many items; the cast assumes an
        // AssetsAccount at that place.
        ServerPages.waitFor("accounts", () -> sheet.viewModel.items.size() > position);
        long id = ((AssetsAccount) sheet.viewModel.items.get(position)).getId();
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_container);
        // The view holder exists only after layout, so it is waited for separately from the
        // model's items.
        ServerPages.waitFor("account row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // the row's account area (its first view with a click listener)
        firstClickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        ServerPages.idle();
        return id;
    }

    /** Types the amount on the page's keypad and saves with its done key. */
    static void type(FragmentBillInfoAddBindingImpl binding, String amount) {
        // digits is indexed by c − '0', so '7' maps to key7. Only digits and '.' are accepted; for
        // example '-' gives −3 and an ArrayIndexOutOfBoundsException.
        LayoutAccountKeyBoardBinding keys = binding.mboundView9.binding;
        View[] digits = {keys.key0, keys.key1, keys.key2, keys.key3, keys.key4, keys.key5, keys.key6, keys.key7, keys.key8, keys.key9};
        for (char c : amount.toCharArray()) {
            (c == '.' ? keys.keyDot : digits[c - '0']).performClick();
        }
        // keyDone saves the bill, so the amount must be complete before this click.
        keys.keyDone.performClick();
    }

    /**
     * Waits for the row's layout, clicks the whole item view, and idles so the click takes effect
     * before the caller goes on.
     */
    static void clickItem(RecyclerView list, int position) {
        ServerPages.waitFor("list row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ServerPages.idle();
    }

    /** The text view showing that text under the view, or null. */
    static TextView textView(View view, String text) {
        // contentEquals compares with any CharSequence, including styled text. The search is
        // depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that takes clicks nearest the view: itself, under it, or under its nearest parent. */
    static View clickable(View view) {
        // Climbs one parent at a time until firstClickable finds a view under it, so some ancestor
        // must hold a click listener.
        View found = firstClickable(view);
        while (found == null) {
            view = (View) view.getParent();
            found = firstClickable(view);
        }
        return found;
    }

    /**
     * A view counts only when hasOnClickListeners is true; it is checked before its children,
     * depth-first.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String balance(long account) {
        // The id is joined into the SQL. An unknown id gives no rows, so get(0) throws.
        return rows("select balance from assets_account where assets_account_id = " + account).get(0).get(0);
    }

    /** The rows of the query, read on a worker as the app reads (Room refuses the main thread). */
    static List<List<String>> rows(String sql) {
        // A fresh executor is used per call and shut down in finally, so its thread ends whether
        // the query succeeds or fails.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> {
                List<List<String>> rows = new ArrayList<>();
                try (Cursor cursor = RoomDatabaseManager.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                    while (cursor.moveToNext()) {
                        List<String> row = new ArrayList<>();
                        for (int i = 0; i < cursor.getColumnCount(); i++) {
                            // getString returns every column as text, so 12.5 reads as "12.5" and
                            // the assertions compare strings; a NULL column gives null.
                            row.add(cursor.getString(i));
                        }
                        rows.add(row);
                    }
                }
                return rows;
            }).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Any failure, a 60 s timeout included, is rethrown as an AssertionError that carries
            // the SQL.
            throw new AssertionError(sql, e);
        } finally {
            worker.shutdown();
        }
    }
}
