/*
 * Seeds a tag, two expenses that carry it and one untagged expense. The test opens the statistics
 * page, waits for its tag chart header and opens the tag page through the first footer view. It
 * then checks that the pie holds one slice of 42.5 and that the list holds one row. The helper
 * header searches a list's header layout by binding class. The helper bill builds an expense dated
 * now.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import account.points.BillRoomQueries;

import com.github.mikephil.charting.data.PieData;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.LayoutMoreTagsReportChartBinding;
import com.melnoro.account.databinding.LayoutTagsReportChartBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tag statistics page, opened from the statistics page's tag chart: its pie chart and its list
 * get the tagged bills of the period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoTagReportFragmentTest {

    @Test
    public void tagChartAndListHoldTheTaggedExpenses() throws Exception {
        // The categories are looked up with the id that SeededBills.book() returned.
        long book = SeededBills.book();
        UserDetailsVo user = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
        // Picks the top-level category (parent -1) named 支出, which is the one the expenses are
        // filed under.
        BillCategory expense = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();
        Tag tag = new Tag();
        tag.setUserId(1L);
        tag.setName("travel");
        tag.setColor("#3F51B5");
        // The insert's returned id is set on the tag, so the bills link to the stored row.
        tag.setId(SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().tagDao().insertTag(tag)));
        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        // The tagged bills are 30.00 and 12.50, which sum to 42.50; the 99.00 bill has no tag.
        SeededBills.onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "30.00", tag)));
        SeededBills.onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "12.50", tag)));
        SeededBills.onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "99.00", null)));

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        ServerPages.idle(); // the page opens and starts its loads as on a device, before any of them is back
        BillInfoReportFragment statistics = ServerPages.page(activity, BillInfoReportFragment.class);
        // The statistics page's tag chart shows once its tags are loaded; its "more" footer opens the tag page.
        ServerPages.waitFor("the statistics page's tag chart", () -> {
            LayoutTagsReportChartBinding chart = header(statistics.viewModel, LayoutTagsReportChartBinding.class);
            return chart != null && chart.getRoot().getVisibility() == View.VISIBLE;
        });
        // The first child of the footer is the more entry that opens the tag page.
        statistics.viewModel.reportHelper.bindingAdapter.getFooterLayout().getChildAt(0).performClick();
        BillInfoTagReportFragment report = ServerPages.page(activity, BillInfoTagReportFragment.class);

        // The test waits for both the list rows and the pie data, because they load separately.
        ServerPages.waitFor("the tag report's rows", () -> !report.viewModel.items.isEmpty()
                && header(report.viewModel, LayoutMoreTagsReportChartBinding.class).pieChart.getData() != null);
        // One slice and one row: the tag with its two expenses; the untagged bill is left out.
        PieData pie = header(report.viewModel, LayoutMoreTagsReportChartBinding.class).pieChart.getData();
        // One entry shows that the untagged bill made no slice of its own.
        assertEquals(1, pie.getEntryCount());
        // 30.00 + 12.50 = 42.5, compared as a float with a small tolerance.
        assertEquals(42.5f, pie.getDataSet().getEntryForIndex(0).getY(), 0.001f);
        assertEquals(1, report.viewModel.items.size());
    }

    /** The binding of the page's list header of the given class, null before the list has one. */
    static <T> T header(BaseBindingViewModel<?> page, Class<T> type) {
        // Before the adapter exists, headers is null and the loop is skipped, so the result is
        // null.
        LinearLayout headers = page.bindingAdapter == null ? null : page.bindingAdapter.getHeaderLayout();
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(headers.getChildAt(i));
            // isInstance is false for a null binding, so header views without a binding are passed
            // over.
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
        }
        return null;
    }

    /** An expense of the user's first book made now, with the tag when one is given. */
    private static BillInfo bill(BillCategory category, AssetsAccount account, String amount, Tag tag) {
        BillInfo bill = new BillInfo();
        bill.setUserId(1L);
        bill.setAccountBookId(category.getAccountBookId());
        bill.setAssetsAccountId(account.getId());
        bill.setAssetsAccountName(account.getName());
        bill.setBillCategoryId(category.getId());
        bill.setName(category.getName());
        // The category text 支出 matches the category that was looked up, so the bill counts as an
        // expense.
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal(amount));
        // Dated now, the bills fall in the period the statistics page opens on.
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        // With both currencies CNY and a rate of one, the base amount equals the amount.
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        // A null tag leaves the bill's tags unset, which makes it an untagged bill.
        if (tag != null) {
            ArrayList<Tag> tags = new ArrayList<>();
            tags.add(tag);
            bill.setBillTags(tags);
        }
        return bill;
    }
}
