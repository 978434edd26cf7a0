package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import account.points.BillRoomQueries;

import com.github.mikephil.charting.data.PieData;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.LayoutMoreTagsReportChartBinding;
import com.melnoro.account.databinding.LayoutTagsReportChartBinding;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // App's InitDBTask seeds the user, books and categories off the main thread.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        UserDetailsVo user = onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
        long book = user.getUser().getAccountBookId();
        BillCategory expense = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName()))
                .findFirst().orElse(null);
        assertNotNull("a top-level expense category", expense);
        Tag tag = new Tag();
        tag.setUserId(1L);
        tag.setName("travel");
        tag.setColor("#3F51B5");
        tag.setId(onWorker(() -> RoomDatabaseManager.getDatabase().tagDao().insertTag(tag)));
        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "30.00", tag)));
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "12.50", tag)));
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "99.00", null)));

        // The manifest's start-up provider does this on a device; Robolectric starts no providers.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        BillInfoReportFragment statistics = (BillInfoReportFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The statistics page's tag chart shows once its tags are loaded; its "more" footer opens the tag page.
        View tagChart = null;
        deadline = System.currentTimeMillis() + 30_000;
        while (tagChart == null || tagChart.getVisibility() != View.VISIBLE) {
            assertTrue("the statistics page shows its tag chart", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            LinearLayout headers = statistics.viewModel.bindingAdapter.getHeaderLayout();
            for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(headers.getChildAt(i)) instanceof LayoutTagsReportChartBinding) {
                    tagChart = headers.getChildAt(i);
                }
            }
        }
        statistics.viewModel.reportHelper.bindingAdapter.getFooterLayout().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof BillInfoTagReportFragment);
        BillInfoTagReportFragment report = (BillInfoTagReportFragment) page;

        deadline = System.currentTimeMillis() + 30_000;
        while (report.viewModel.items.isEmpty() || chart(report) == null || chart(report).pieChart.getData() == null) {
            assertTrue("the tag report got its rows", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // One slice and one row: the tag with its two expenses; the untagged bill is left out.
        PieData pie = chart(report).pieChart.getData();
        assertEquals(1, pie.getEntryCount());
        assertEquals(42.5f, pie.getDataSet().getEntryForIndex(0).getY(), 0.001f);
        assertEquals(1, report.viewModel.items.size());
    }

    private static LayoutMoreTagsReportChartBinding chart(BillInfoTagReportFragment report) {
        LinearLayout headers = report.viewModel.bindingAdapter.getHeaderLayout();
        return headers == null || headers.getChildCount() == 0 ? null
                : DataBindingUtil.getBinding(headers.getChildAt(0));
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
        bill.setCategory("支出");
        bill.setConsume(new BigDecimal(amount));
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        if (tag != null) {
            ArrayList<Tag> tags = new ArrayList<>();
            tags.add(tag);
            bill.setBillTags(tags);
        }
        return bill;
    }

    /** Room refuses the main thread, so the database work runs on a worker as in the app. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }
}
