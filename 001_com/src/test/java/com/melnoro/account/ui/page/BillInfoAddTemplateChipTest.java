/*
 * Checks that picking a bill template through the add page's template chip loads the template's
 * amount and category, and that the done key then saves a bill from it. The template is inserted
 * before the page opens. The test then opens the template sheet and taps the row with the
 * template's name. It waits for the amount to reach addModel.remarkField and presses done. Finally
 * it compares the bill_info row with the template's category id, name and amount.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;

import app.data.query.BillTemplateRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The add page's template chip opens the template list; the template picked there fills the page
 * (its amount, and its category selected in the grid), and the done key saves the template's bill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddTemplateChipTest {

    @Test
    public void pickedTemplateFillsThePage() throws Exception {
        long book = SeededBills.book();
        // the third expense category, with no time window (so it is not applied on opening)
        List<String> category = BillInfoAddFragmentTest.rows("select bill_category_id, name from bill_category where account_book_id = "
                + book + " and bill_category_parent_id = -1 and category_name = '支出' order by order_num limit 1 offset 2").get(0);
        BillTemplate template = new BillTemplate();
        template.setUserId(1L);
        template.setAccountBookId(book);
        template.setBillCategoryId(Long.parseLong(category.get(0)));
        // The template takes its category's name, so the same text finds its row in the sheet.
        template.setName(category.get(1));
        template.setCategory("支出");
        template.setMoney(new BigDecimal("8.5"));
        // The template is given an empty tag list rather than none.
        template.setTagList(new ArrayList<>());
        SeededBills.onWorker(() -> BillTemplateRepository.insertTemplate(
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().templateRepository(), template));

        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        add.requireView().findViewWithTag("template").performClick();
        ServerPages.idle();
        BillTemplateSelectListBottomSheetFragment sheet = ServerPages.page(activity, BillTemplateSelectListBottomSheetFragment.class);
        ServerPages.waitFor("the template", () -> BillInfoAddFragmentTest.textView(sheet.requireView(), category.get(1)) != null);
        BillInfoAddFragmentTest.clickable(BillInfoAddFragmentTest.textView(sheet.requireView(), category.get(1))).performClick();
        // The stored 8.5 is shown with two decimals, as 8.50, in remarkField.
        ServerPages.waitFor("the template's amount", () -> "8.50".equals(add.addModel.remarkField.get()));

        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        // Nothing is typed on this page, so the keypad's done key is pressed directly to save the
        // bill.
        binding.mboundView9.binding.keyDone.performClick();
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);
        // consume reads back as 8.5, not the displayed 8.50.
        assertEquals(List.of(List.of(category.get(0), category.get(1), "8.5")),
                BillInfoAddFragmentTest.rows("select bill_category_id, name, consume from bill_info"));
    }
}
