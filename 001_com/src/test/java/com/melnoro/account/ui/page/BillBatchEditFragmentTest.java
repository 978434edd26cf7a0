/*
 * Seeds two expense bills, opens batch edit on one of them from the search page, picks a new
 * category and saves, then checks the database. openBatchEdit is also used by the tag picker test.
 * It navigates to the search page, waits for the list to settle, turns on choosing, and clicks the
 * lunch row and then the batch edit action. The test reads the bills' category before editing,
 * takes the picker's second category and requires it to differ. After saving, it expects the bus
 * bill unchanged and the lunch bill to carry the picked name and category id.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.databinding.ContentBillInfoSearchBindingImpl;
import com.melnoro.account.databinding.FragmentBillBatchEditBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Batch edit from the search page: one of the bills found is chosen, a new category is picked
 * for it on the batch edit page, and saving writes it to the chosen bill only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillBatchEditFragmentTest {

    @Test
    public void pickedCategoryIsSavedOnTheChosenBillOnly() throws Exception {
        SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "lunch");
        SeededBills.addExpense("7.00", System.currentTimeMillis() - 60_000L, "bus");
        // The first row's name and category stand for both bills. The final assertion expects the
        // unedited bus bill to still hold them, so both bills were seeded with the same ones.
        List<String> seeded = BillInfoAddFragmentTest.rows("select name, bill_category_id from bill_info").get(0);
        String before = seeded.get(0);
        long category = Long.parseLong(seeded.get(1));

        BillBatchEditFragment edit = openBatchEdit();
        MainActivity activity = (MainActivity) edit.requireActivity();
        // the page's layout stands below the top bar
        FragmentBillBatchEditBindingImpl binding = DataBindingUtil.getBinding(((ViewGroup) edit.requireView()).getChildAt(1));
        // the category row opens the category picker; a category other than the bills' is taken
        binding.mboundView11.performClick();
        CategoryBillVoSelectFragment picker = ServerPages.page(activity, CategoryBillVoSelectFragment.class);
        RecyclerView list = picker.requireView().findViewById(R.id.recycler_view);
        ServerPages.waitFor("categories", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 rather than 0 is taken; the assertNotEquals below confirms it is not the
        // bills' category.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A category id of 0 means nothing has been picked yet, so the wait ends once the picker's
        // choice arrives in the batch edit value.
        ServerPages.waitFor("the picked category", () -> edit.viewModel.batchEditLiveData.getValue().getBillCategoryId() != 0);
        assertNotEquals(category, edit.viewModel.batchEditLiveData.getValue().getBillCategoryId());
        BillBatchEditVo picked = edit.viewModel.batchEditLiveData.getValue();

        // Ordering by remark puts the bus bill at index 0 and the lunch bill at index 1 in the
        // rows read below.
        edit.topBarRightText.performClick();
        String sql = "select remark, name, bill_category_id from bill_info order by remark";
        // The wait ends when the lunch row's name differs from the seeded one, meaning the save
        // has reached it.
        ServerPages.waitFor("the lunch bill saved", () -> !BillInfoAddFragmentTest.rows(sql).get(1).get(1).equals(before));
        // The whole table is compared, so a save that also touched the bus bill, or added a row,
        // fails here.
        assertEquals(List.of(List.of("bus", before, String.valueOf(category)),
                List.of("lunch", picked.getName(), String.valueOf(picked.getBillCategoryId()))), BillInfoAddFragmentTest.rows(sql));
    }

    /** Opens batch edit from the search page on the lunch bill of the two seeded ones. */
    static BillBatchEditFragment openBatchEdit() {
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoSearchFragment);
        ServerPages.idle();
        BillInfoSearchFragment search = ServerPages.page(activity, BillInfoSearchFragment.class);
        // the page loads its list several times over (observers, then load-more): choosing waits
        // until the list has stood unchanged for two seconds, since each reload clears the choice
        List<List<Object>> shown = new ArrayList<>(List.of(List.of()));
        long[] since = {0};
        ServerPages.waitFor("both bills, settled", () -> {
            List<Object> now = new ArrayList<>(search.viewModel.items);
            if (!now.equals(shown.get(0))) {
                shown.set(0, now);
                since[0] = System.currentTimeMillis();
            }
            // Both conditions must hold together: two bill items, and more than 2000 ms since the
            // list last changed.
            return now.stream().filter(i -> i instanceof BillInfoItem).count() == 2
                    && System.currentTimeMillis() - since[0] > 2000;
        });
        // the top bar's select turns on choosing; the lunch bill's row is chosen, then batch edit
        search.topBarRightText.performClick();
        ServerPages.idle();
        RecyclerView bills = search.requireView().findViewById(R.id.recycler_view);
        // The adapter position is the bill's index in the view model plus the adapter's header
        // count, since BaseQuickAdapter places its headers before the data.
        int lunch = ((BaseQuickAdapter<?, ?>) bills.getAdapter()).getHeaderLayoutCount()
                + search.viewModel.items.indexOf(search.viewModel.items.stream()
                .filter(i -> i instanceof BillInfoItem && "lunch".equals(((BillInfoItem) i).billInfo.getRemark())).findFirst().get());
        ServerPages.waitFor("the lunch row", () -> bills.findViewHolderForAdapterPosition(lunch) != null);
        bills.findViewHolderForAdapterPosition(lunch).itemView.performClick();
        ServerPages.idle();
        ContentBillInfoSearchBindingImpl content = DataBindingUtil.findBinding(search.requireView().findViewById(R.id.search_edit_text));
        // Clicking mboundView5 opens BillBatchEditFragment, which is returned to the caller.
        content.mboundView5.performClick();
        return ServerPages.page(activity, BillBatchEditFragment.class);
    }
}
