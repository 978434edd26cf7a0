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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentIncomeConsumeChartLandBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutMonthIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The statistics page's charts, from the bills in the database: App seeds the database, the
 * page is opened from MainActivity's nav host and loads the period's bills as the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone screen: the list under the page's summary gets room for its header charts
public class BillInfoReportFragmentTest {

    @Test
    public void chartsHoldThePeriodsBillsAndFollowThePeriodAndTypeTabs() throws Exception {
        BillInfoReportFragment report = openReportPage();
        assertDayChart(report, 42.5f);

        // The category pie chart: one slice, the expense category with its two expenses.
        await("the pie chart got data", () -> header(report, LayoutCategoryReportChartBindingImpl.class) != null
                && header(report, LayoutCategoryReportChartBindingImpl.class).chart.getData() != null);
        PieData pie = header(report, LayoutCategoryReportChartBindingImpl.class).chart.getData();
        assertEquals(1, pie.getEntryCount());
        assertEquals(42.5f, pie.getDataSet().getEntryForIndex(0).getY(), 0.001f);
        // Its income tab reloads it with the income categories.
        header(report, LayoutCategoryReportChartBindingImpl.class).getRoot().findViewById(R.id.tv_select_income).performClick();
        await("the pie chart shows the income", () -> {
            PieData data = header(report, LayoutCategoryReportChartBindingImpl.class).chart.getData();
            return data != null && data.getEntryCount() == 1 && data.getDataSet().getEntryForIndex(0).getY() == 50f;
        });

        // Another period reloads the day chart for its days.
        report.getView().findViewById(R.id.tv_period_week).performClick();
        DateSelectEvent week = report.viewModel.dateEvent.getValue();
        assertEquals(6, Days.daysBetween(new DateTime(week.getStartDate()), new DateTime(week.getEndDate())).getDays());
        assertDayChart(report, 42.5f);

        // The income tab shows the day's income instead.
        View dayChart = header(report, LayoutIncomeConsumeReportChartBindingImpl.class).getRoot();
        dayChart.findViewById(R.id.tv_select_income).performClick();
        assertDayChart(report, 50f);

        // A tap on the chart opens it on its own page, which draws the same days' expenses.
        dayChart.findViewById(R.id.chart_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) report.getParentFragment();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof IncomeConsumeChartLandFragment);
        BarChart land = DataBindingUtil.<FragmentIncomeConsumeChartLandBindingImpl>getBinding(page.getView()).mboundView6;
        await("the chart page got data", () -> land.getData() != null);
        IDataSet set = ((BarData) land.getData()).getDataSets().get(0);
        assertEquals(7, set.getEntryCount());
        assertEquals(42.5f, set.getEntryForIndex(Days.daysBetween(new DateTime(week.getStartDate()), DateTime.now()).getDays()).getY(), 0.001f);

        // Back on the page, the year tab shows the month chart: one entry a month.
        NavHostFragment.findNavController(page).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        report.getView().findViewById(R.id.tv_period_year).performClick();
        await("the month chart shows the year", () -> {
            LayoutMonthIncomeConsumeReportChartBindingImpl chart = header(report, LayoutMonthIncomeConsumeReportChartBindingImpl.class);
            return chart.rootFrame.getVisibility() == View.VISIBLE && chart.barChart.getData() != null
                    && ((BarData) chart.barChart.getData()).getEntryCount() == 12;
        });
        IDataSet months = ((BarData) header(report, LayoutMonthIncomeConsumeReportChartBindingImpl.class).barChart.getData()).getDataSets().get(0);
        assertEquals(42.5f, months.getEntryForIndex(DateTime.now().getMonthOfYear() - 1).getY(), 0.001f);
    }

    /** Seeds two expenses (42.50) and an income (50.00) of today and opens the page from MainActivity's nav host. */
    private static BillInfoReportFragment openReportPage() throws Exception {
        // App's InitDBTask seeds the user, books and categories off the main thread.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        UserDetailsVo user = onWorker(() -> RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L));
        long book = user.getUser().getAccountBookId();
        List<BillCategory> categories = onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book));
        BillCategory expense = topLevel(categories, "支出");
        BillCategory income = topLevel(categories, "收入");
        AssetsAccount account = user.getOwnAssetsAccount().get(0);
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "支出", "30.00")));
        onWorker(() -> BillRoomQueries.insertBill(bill(expense, account, "支出", "12.50")));
        onWorker(() -> BillRoomQueries.insertBill(bill(income, account, "收入", "50.00")));

        // The manifest's start-up provider does this on a device; Robolectric starts no providers.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof BillInfoReportFragment);
        return (BillInfoReportFragment) page;
    }

    /** The day chart holds one entry a day of the page's period, today's with the given amount, the others 0. */
    private static void assertDayChart(BillInfoReportFragment report, float todays) throws Exception {
        DateTime start = new DateTime(report.viewModel.dateEvent.getValue().getStartDate()).withTimeAtStartOfDay();
        DateTime end = new DateTime(report.viewModel.dateEvent.getValue().getEndDate()).withTimeAtStartOfDay();
        int days = Days.daysBetween(start, end).getDays() + 1;
        int today = Days.daysBetween(start, DateTime.now().withTimeAtStartOfDay()).getDays();
        await("the day chart got " + days + " entries, " + todays + " today", () -> {
            LayoutIncomeConsumeReportChartBindingImpl chart = header(report, LayoutIncomeConsumeReportChartBindingImpl.class);
            BarData data = chart == null ? null : (BarData) chart.barChart.getData();
            return data != null && data.getEntryCount() == days
                    && data.getDataSets().get(0).getEntryForIndex(today).getY() == todays;
        });
        BarData data = (BarData) header(report, LayoutIncomeConsumeReportChartBindingImpl.class).barChart.getData();
        assertEquals(1, data.getDataSetCount());
        IDataSet set = data.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            assertEquals(i, set.getEntryForIndex(i).getX(), 0f);
            assertEquals("day " + i, i == today ? todays : 0f, set.getEntryForIndex(i).getY(), 0.001f);
        }
    }

    /** Runs the main looper (the page's queries run on workers) until the condition holds, 30 s at most. */
    private static void await(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The binding of the page's list header of the given class, null before the list has one. */
    static <T> T header(BillInfoReportFragment report, Class<T> type) {
        LinearLayout headers = report.viewModel.bindingAdapter.getHeaderLayout();
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(headers.getChildAt(i));
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
        }
        return null;
    }

    static BillCategory topLevel(List<BillCategory> categories, String type) {
        BillCategory category = categories.stream()
                .filter(c -> c.getParentId() == -1L && type.equals(c.getCategoryName())).findFirst().orElse(null);
        assertNotNull("a top-level category of " + type, category);
        return category;
    }

    /** A bill of the user's first book made now, as the add-bill page fills it. */
    static BillInfo bill(BillCategory category, AssetsAccount account, String type, String amount) {
        BillInfo bill = new BillInfo();
        bill.setUserId(1L);
        bill.setAccountBookId(category.getAccountBookId());
        bill.setAssetsAccountId(account.getId());
        bill.setAssetsAccountName(account.getName());
        bill.setBillCategoryId(category.getId());
        bill.setName(category.getName());
        bill.setCategory(type);
        if ("收入".equals(type)) {
            bill.setIncome(new BigDecimal(amount));
        } else {
            bill.setConsume(new BigDecimal(amount));
        }
        bill.setCreateBy(System.currentTimeMillis());
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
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
