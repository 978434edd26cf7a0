/*
 * Checks the tag pie chart on two screens. Two expenses are stored with the current time: one
 * linked to the seeded tag 日常 and one to a newly inserted tag 出差, so the month's chart should show
 * two slices. On the Report tab, and then on the bill report page reached by navigation, the
 * chart's title row is tapped to open the tag filter and a tag is picked. After each pick the
 * chart must drop to one slice. slices and titleRow find the chart among a view model's header
 * bindings through BillInfoTagReportFragmentTest.header.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.LayoutTagsReportChartBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Report tab shows the tag chart of the month's tagged bills; its title row opens the tag filter,
 * whose pick narrows the chart. So does the Bill report page's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ReportTabTagChartTest {

    @Test
    public void tagChartShowsAndItsFilterNarrowsIt() throws Exception {
        SeededBills.book();
        // Looks up the seeded tag by name. get(0) throws if no tag has that name.
        tagged("30.00", Long.parseLong(BillInfoAddFragmentTest.rows("select tag_id from tags where name = '日常'").get(0).get(0))); // seeded
        tagged("12.50", BillInfoAddTagsChipTest.insertTag("出差"));
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = ServerPages.page(activity, MainTabFragment.class);
        ServerPages.waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        ServerPages.tapText(activity, activity.getString(R.string.tab_report));
        // All later checks on the tab read this same view model, so the filter's effect shows up
        // through slices.
        BaseBindingViewModel<?> headers = tabs.billInfoReportTabFragment.viewModel;
        ServerPages.waitFor("the tag chart with both tags", () -> slices(headers) == 2);

        ServerPages.tap(titleRow(headers));
        BillInfoAddTagsChipTest.pickTag(activity, "出差");
        ServerPages.waitFor("the chart narrowed to 出差", () -> slices(headers) == 1);

        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        BillInfoReportFragment page = ServerPages.page(activity, BillInfoReportFragment.class);
        BaseBindingViewModel<?> pageHeaders = page.viewModel;
        // The report page starts at two slices even though the tab was filtered, so the tab's pick
        // does not carry over to this page's view model.
        ServerPages.waitFor("the report page's tag chart", () -> slices(pageHeaders) == 2);
        ServerPages.tap(titleRow(pageHeaders));
        BillInfoAddTagsChipTest.pickTag(activity, "日常");
        ServerPages.waitFor("the report page's chart narrowed to 日常", () -> slices(pageHeaders) == 1);
    }

    /** An expense now with that tag. */
    private static void tagged(String amount, long tag) throws Exception {
        // The remark "tagged " plus the amount differs between the two calls. The insert below
        // uses it to find the new bill.
        SeededBills.addExpense(amount, System.currentTimeMillis(), "tagged " + amount);
        SeededBills.onWorker(() -> {
            // Links the tag by an insert-select on the remark, run as raw SQL through the open
            // helper on a worker. Every bill with that remark would get the tag.
            RoomDatabaseManager.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "insert into bill_tags (bill_info_id, tag_id) select bill_info_id, ? from bill_info where remark = ?",
                    new Object[] {tag, "tagged " + amount});
            return null;
        });
    }

    /** The tag chart's slices when it is shown, else 0. */
    private static int slices(BaseBindingViewModel<?> headers) {
        LayoutTagsReportChartBinding chart = BillInfoTagReportFragmentTest.header(headers, LayoutTagsReportChartBinding.class);
        // Returns 0 when the chart is absent, hidden or has no data, so waitFor keeps polling
        // instead of failing on a null.
        return chart == null || chart.getRoot().getVisibility() != View.VISIBLE || chart.pieChart.getData() == null
                ? 0 : chart.pieChart.getData().getEntryCount();
    }

    /** The chart's title row, shown with a height and a text. */
    private static View titleRow(BaseBindingViewModel<?> headers) {
        // Climbs from the pie chart view to its parent LinearLayout and takes that parent's first
        // child as the title row. Any change to that view hierarchy breaks these casts.
        LinearLayout row = (LinearLayout) ((LinearLayout) BillInfoTagReportFragmentTest.header(headers, LayoutTagsReportChartBinding.class).getRoot().findViewById(R.id.pie_chart).getParent()).getChildAt(0);
        // A row with no height or no children would leave the tap with nothing visible to hit.
        assertTrue("title row shown", row.getHeight() > 0 && row.getChildCount() > 0);
        return row;
    }
}
