package com.melnoro.account.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import com.tencent.mmkv.MMKV;
import app.core.AppUtils;
import com.melnoro.account.task.InitDBTask;
import com.blankj.utilcode.util.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import account.points.BillRoomQueries;
import app.core.DateUtils;

/** Each home-screen widget, once placed, shows the totals of the bills in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App's start tasks need the analytics SDK; its store and data are set up below
public class AppWidgetProvidersTest {

    @Before
    public void seedLocalUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppUtils.setApplication(app);
        Utils.init(app); // as the manifest's UtilsFileProvider does
        offMain(() -> {
            new InitDBTask().run();
            return null;
        });
    }

    @Test
    public void eachPlacedWidgetShowsTheDatabaseTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        addBill("支出", new BigDecimal("25.00"));
        addBill("收入", new BigDecimal("100.00"));
        // today's totals, with any bill an earlier test of this run left in the database
        Object[] today = firstRow("select sum(consume), sum(income) from bill_info where user_id=? and account_book_id=? and same_date=?",
                1L, 1L, DateUtils.getStartOfDayMillis(System.currentTimeMillis()));
        String expense = BigDecimal.valueOf((Double) today[0]).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String income = BigDecimal.valueOf((Double) today[1]).setScale(2, RoundingMode.HALF_UP).toPlainString();
        // the small widget drops trailing zeros
        String smallExpense = new BigDecimal(expense).stripTrailingZeros().toPlainString();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.createWidget(AccountRecordAppWidgetProvider.class, R.layout.widget_bill_summary);
        widgets.createWidget(AccountRecordAppWidgetSmallProvider.class, R.layout.widget_bill_summary_small);
        int period = widgets.createWidget(AccountWidgetPeriodProvider.class, R.layout.widget_period_summary_compact);
        int weekly = widgets.createWidget(AccountWidgetWeeklyProvider.class, R.layout.widget_week_summary_compact);

        // the bill summary providers start their service, as the system then does
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BillCollectTotalService.class.getName(), started.getComponent().getClassName());
        BillCollectTotalService service =
                Robolectric.buildService(BillCollectTotalService.class, started).create().startCommand(0, 1).get();

        // Robolectric's AppWidgetManager drops updates by provider name, so the views the service
        // sends are read as it built them: 日支出 and 月支出, the first two of the default fields
        await(() -> expense.equals(text(drawn((RemoteViews) service.collectTotalUpdater.database), R.id.tv_value0))
                && smallExpense.equals(text(drawn((RemoteViews) service.collectTotalRemoteUpdater.remoteViews), R.id.tv_value0)));
        assertEquals(expense, text(drawn((RemoteViews) service.collectTotalUpdater.database), R.id.tv_value1));
        assertEquals(smallExpense, text(drawn((RemoteViews) service.collectTotalRemoteUpdater.remoteViews), R.id.tv_value1));

        await(() -> expense.equals(text(widgets.getViewFor(period), R.id.widget_expense_value))
                && expense.equals(text(widgets.getViewFor(weekly), R.id.widget_expense_value)));
        assertEquals(income, text(widgets.getViewFor(period), R.id.widget_income_value));
        assertEquals(income, text(widgets.getViewFor(weekly), R.id.widget_income_value));
    }

    @Test
    @Config(shadows = AppWidgetProvidersTest.UpdatesByProvider.class)
    public void anUpdateInTheBackgroundStillDrawsTheBillSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        addBill("支出", new BigDecimal("25.00"));
        Object[] today = firstRow("select sum(consume) from bill_info where user_id=? and account_book_id=? and same_date=?",
                1L, 1L, DateUtils.getStartOfDayMillis(System.currentTimeMillis()));
        String expense = BigDecimal.valueOf((Double) today[0]).setScale(2, RoundingMode.HALF_UP).toPlainString();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(AccountRecordAppWidgetProvider.class, R.layout.widget_bill_summary);

        // the system's periodic update while the app is in the background, where it refuses a service start
        Context background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        };
        new AccountRecordAppWidgetProvider().onUpdate(background, AppWidgetManager.getInstance(app), new int[]{widget});

        await(() -> expense.equals(text(widgets.getViewFor(widget), R.id.tv_value0)));
    }

    /** Robolectric's AppWidgetManager drops updates by provider name; this one hands them to its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class UpdatesByProvider extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** A bill of today in the local user's account book, saved as the app saves one. */
    private static void addBill(String category, BigDecimal amount) throws Exception {
        BillInfo bill = new BillInfo();
        bill.setUserId(1L);
        bill.setAccountBookId(1L);
        bill.setCategory(category);
        bill.setBillCategoryId(firstCategoryId(category));
        if ("收入".equals(category)) {
            bill.setIncome(amount);
        } else {
            bill.setConsume(amount);
        }
        long now = System.currentTimeMillis();
        bill.setCreateBy(now);
        bill.setSameDate(DateUtils.getStartOfDayMillis(now));
        bill.setOriginalCurrencyCode("CNY");
        bill.setBaseCurrencyCode("CNY");
        bill.setBaseCurrencyRate(BigDecimal.ONE);
        offMain(() -> BillRoomQueries.insertBill(bill));
    }

    private static long firstCategoryId(String category) throws Exception {
        return ((Double) firstRow("select bill_category_id from bill_category where account_book_id=? and category_name=? order by order_num limit 1",
                1L, category)[0]).longValue();
    }

    private static View drawn(RemoteViews views) {
        return views.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    private static String text(View widget, int id) {
        TextView view = widget == null ? null : widget.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Runs the main looper until the condition holds; the background work runs meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The first row of a query, read off the main thread: text as String, numbers as Double. */
    private static Object[] firstRow(String sql, Object... args) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = RoomDatabaseManager.Singleton.INSTANCE.getInstance().query(new SimpleSQLiteQuery(sql, args))) {
                Object[] row = new Object[cursor.getColumnCount()];
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < row.length; i++) {
                        row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_STRING ? cursor.getString(i)
                                : cursor.isNull(i) ? null : (Object) cursor.getDouble(i);
                    }
                }
                return row;
            }
        });
    }

    /** Room keeps the database off the main thread, as the app's own tasks do. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }
}
