/*
 * Seeds the book and opens the statistics tab through OperateSettingStartDayTest.openReportTab. It
 * waits for the tab's view and current date, taps the date area, and checks that the picker which
 * opens holds this tab's class name as its target.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.databinding.FragmentBillInfoReportTabBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On the statistics tab, a tap on the date area opens the month picker for the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoReportTabDateSelectTest {

    @Test
    public void theDateAreaOpensTheMonthPicker() throws Exception {
        SeededBills.book();
        MainActivity activity = ServerPages.start();
        BillInfoReportTabFragment report = OperateSettingStartDayTest.openReportTab(activity);
        // Waits for both the view and the current date, since the tap and the picker need both.
        waitFor("the tab's month", () -> report.getView() != null && report.viewModel.getCurrentDate().getValue() != null);

        FragmentBillInfoReportTabBindingImpl binding = DataBindingUtil.getBinding(report.requireView());
        // The tap goes to the flDateSelect view of the tab's binding.
        ServerPages.tap(binding.flDateSelect);
        DateSelectFragment picker = page(activity, DateSelectFragment.class);
        // The target is a plain string compared exactly, so a renamed class would need this value
        // changed too.
        assertEquals("BillInfoReportTabFragment", picker.dateSelectViewModel.target.get());
    }
}
