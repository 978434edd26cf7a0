/*
 * Waits until the MMKV flag isFirst is false, then creates a template through the template list
 * and edit pages. The template gets the third category in the picker, the amount 8.5 and a
 * 00:00–23:59 time window. After checking the stored row and the times shown in the list, the test
 * opens the add-bill page, confirms the template's amount, taps done and checks the recorded bill.
 * The helper pickTime sets and confirms the most recent time dialog. The helper openNewTemplate
 * reaches the edit page through the list's add button.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentBillTemplateEditBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A template made on the template pages (category from the category picker, amount, all-day time
 * window, shown as 00:00-23:59) is applied when the add-bill page opens, its category selected in
 * the page's grid; its done key records the template's bill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillTemplateEditFragmentTest {

    @Test
    public void billIsRecordedFromANewTemplate() throws Exception {
        // The wait takes at most a minute, polling every 50 ms, and the test goes on even if the
        // flag never changes.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        BillTemplateEditFragment edit = openNewTemplate(activity);
        FragmentBillTemplateEditBindingImpl binding = (FragmentBillTemplateEditBindingImpl) DataBindingUtil.getBinding(edit.requireView());
        // the category row opens the category picker; its third category is taken
        binding.mboundView9.performClick();
        ServerPages.idle();
        CategoryBillVoSelectFragment picker = ServerPages.page(activity, CategoryBillVoSelectFragment.class);
        RecyclerView list = picker.requireView().findViewById(R.id.recycler_view);
        // The third item must be bound before it can be tapped.
        ServerPages.waitFor("categories", () -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // An id above zero shows that the picker's choice reached the edit model.
        ServerPages.waitFor("the picked category", () -> edit.viewModel.editParam.getValue().getBillCategoryId() > 0);
        // The name is kept so it can be compared with the recorded bill's name.
        String category = edit.viewModel.editParam.getValue().getBillCategoryName();
        binding.mboundView11.setText("8.5");
        // the time row: from 00:00 to 23:59
        binding.mboundView37.performClick();
        // The time row opens two dialogs in turn: the first sets the start time and the second the
        // end time.
        pickTime(0, 0);
        pickTime(23, 59);
        assertEquals("00:00-23:59", binding.mboundView38.getText().toString());
        binding.mboundView4.performClick();
        // Saving returns to the template list, and that is the signal that the save has finished.
        ServerPages.waitFor("the template list", () -> nav.getCurrentDestination().getId() == R.id.billTemplateListFragment);
        // Exactly one template row must be stored.
        assertEquals(1, BillInfoAddFragmentTest.rows("select bill_template_id from bill_template").size());
        View templates = ServerPages.page(activity, BillTemplateListFragment.class).requireView();
        ServerPages.waitFor("the template's times in the list", () -> BillInfoAddFragmentTest.textView(templates, "00:00") != null
                && BillInfoAddFragmentTest.textView(templates, "23:59") != null);

        nav.navigate(R.id.billInfoAddFragment);
        ServerPages.idle();
        BillInfoAddFragment add = ServerPages.page(activity, BillInfoAddFragment.class);
        // The template fills the amount, shown as "8.50"; this shows the template was applied.
        ServerPages.waitFor("the template's amount", () -> "8.50".equals(add.addModel.remarkField.get()));
        FragmentBillInfoAddBindingImpl addBinding = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        addBinding.mboundView9.binding.keyDone.performClick();
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);
        // The bill takes the picked category's name and type 支出, and consume is read back as
        // "8.5".
        assertEquals(List.of(List.of(category, "支出", "8.5")),
                BillInfoAddFragmentTest.rows("select name, category, consume from bill_info"));
    }

    private static void pickTime(int hour, int minute) {
        // Idling first lets the dialog open, so getLatestDialog returns it and not an older one.
        ServerPages.idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        // The positive button applies the time; the idle after it lets the page take the value.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerPages.idle();
    }

    /** Opens a new template's page from the template list's add button. */
    static BillTemplateEditFragment openNewTemplate(MainActivity activity) {
        // The list is opened by navigation, and then its add button opens a blank template.
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billTemplateListFragment);
        ServerPages.idle();
        ServerPages.page(activity, BillTemplateListFragment.class).requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();
        return ServerPages.page(activity, BillTemplateEditFragment.class);
    }
}
