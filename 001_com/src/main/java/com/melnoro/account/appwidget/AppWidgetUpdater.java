package com.melnoro.account.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.constraintlayout.helper.widget.DispatchRunnable;

import com.blankj.utilcode.util.LogUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillCollectTotal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.BackgroundExecutor;
import app.data.query.ShoppingItemDao;
import app.data.query.SmallWidgetUpdater;
import app.handler.TaskHandler;
import dao.WidgetSummaryData;

/**
 * Redraws the home-screen widgets: the period and weekly summaries (drawn by DispatchRunnable 23
 * with the helpers here) and the two bill summaries (drawn by BillCollectTotalService).
 */
public final class AppWidgetUpdater {

    /** Expense and income colours of the last applyTextColors. */
    public static int expenseColor = Color.parseColor("#FFE5534B");
    public static int incomeColor = Color.parseColor("#FF2DA44E");

    private AppWidgetUpdater() {
    }

    /** Redraws the period and weekly summary widgets from the database. */
    public static void update(Context context) {
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(context.getApplicationContext(), 23));
    }

    /** Redraws the period and weekly summary widgets after a change of their settings. */
    public static void updateAppWidgets(Context context) {
        update(context);
    }

    /** Redraws every widget after a change of the widget settings. */
    public static void updateAll(Context context) {
        update(context);
        startBillCollectTotalService(context);
    }

    /** Redraws every widget after the bills changed. */
    public static void updateWidgets(Context context) {
        updateAll(context);
    }

    /**
     * Starts (or restarts) the service that draws the bill summary widgets from the database's
     * totals and keeps them in step with them.
     */
    public static void startBillCollectTotalService(Context context) {
        try {
            context.startService(new Intent(context, BillCollectTotalService.class));
        } catch (IllegalStateException e) {
            // The system refuses a service start while the app is in the background: the widgets
            // are then drawn once from the totals, as the service does when it starts.
            LogUtils.e("AppWidgetUpdater", e.getMessage());
            BillCollectTotalService once = new BillCollectTotalService();
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            once.collectTotalUpdater = new ShoppingItemDao(context.getApplicationContext(), new BillCollectTotal(), manager);
            once.collectTotalRemoteUpdater = new SmallWidgetUpdater(context.getApplicationContext(), new BillCollectTotal(), manager);
            once.updateHandler = new TaskHandler(once, Looper.getMainLooper(), 7);
            BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(once, 24));
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Two decimals, e.g. 1234.5 gives "1234.50"; null gives "0.00". */
    public static String formatAmount(BigDecimal amount) {
        return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** e.g. "05.01-05.31". */
    public static String formatDateRange(long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.getDefault());
        return format.format(new Date(start)) + "-" + format.format(new Date(end));
    }

    /**
     * Adds the bills' expense and income to the period totals, or with weekly to the week's
     * totals and to the day of the week each bill belongs to. Bills kept out of income and
     * expense are skipped.
     */
    public static void accumulateTotals(List<BillInfo> bills, WidgetSummaryData summary, boolean weekly) {
        if (bills == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        for (BillInfo bill : bills) {
            if (bill.getNoIncludeIncomeConsume() == 1) {
                continue;
            }
            BigDecimal consume = bill.getConsume() == null ? BigDecimal.ZERO : bill.getConsume();
            BigDecimal income = bill.getIncome() == null ? BigDecimal.ZERO : bill.getIncome();
            if (!weekly) {
                summary.periodExpense = summary.periodExpense.add(consume);
                summary.periodIncome = summary.periodIncome.add(income);
                continue;
            }
            summary.weekExpense = summary.weekExpense.add(consume);
            summary.weekIncome = summary.weekIncome.add(income);
            calendar.setTimeInMillis(bill.getSameDate());
            // Calendar counts Sunday as 1; the widget's days start on Monday.
            int day = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            summary.weekExpenses[day] = summary.weekExpenses[day].add(consume);
            summary.weekIncomes[day] = summary.weekIncomes[day].add(income);
        }
    }

    public static boolean isDark(Context context, WidgetStyle style) {
        if ("dark".equals(style.appearanceMode)) {
            return true;
        }
        if ("light".equals(style.appearanceMode)) {
            return false;
        }
        int nightMode = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static void applyBackground(Context context, RemoteViews views, WidgetStyle style) {
        boolean dark = isDark(context, style);
        views.setInt(R.id.widget_root, "setBackgroundColor", dark ? Color.parseColor("#FF202124") : Color.WHITE);
        views.setTextColor(R.id.widget_title, dark ? Color.WHITE : Color.parseColor("#FF202124"));
        views.setTextColor(R.id.widget_range, dark ? Color.LTGRAY : Color.GRAY);
        views.setTextColor(R.id.widget_expense_label, dark ? Color.LTGRAY : Color.GRAY);
        views.setTextColor(R.id.widget_income_label, dark ? Color.LTGRAY : Color.GRAY);
    }

    /** The title, and the date range unless the widget is small. */
    public static void bindHeader(Context context, RemoteViews views, String title, String range, boolean compact) {
        views.setTextViewText(R.id.widget_title, title == null ? context.getString(R.string.app_name) : title);
        views.setTextViewText(R.id.widget_range, range == null ? "" : range);
        views.setViewVisibility(R.id.widget_range, compact ? View.GONE : View.VISIBLE);
    }

    /** Colours the two amounts; the switch of the settings page swaps expense and income colours. */
    public static void applyTextColors(RemoteViews views, WidgetStyle style) {
        expenseColor = Color.parseColor(style.swapColors ? "#FF2DA44E" : "#FFE5534B");
        incomeColor = Color.parseColor(style.swapColors ? "#FFE5534B" : "#FF2DA44E");
        views.setTextColor(R.id.widget_expense_value, expenseColor);
        views.setTextColor(R.id.widget_income_value, incomeColor);
    }

    /**
     * Draws one bar between left and right, its height value / max of barAreaHeight, standing on
     * the bottom of the bitmap.
     */
    public static void drawBar(Canvas canvas, Paint paint, BigDecimal value, BigDecimal max, int left, int right,
                               int barAreaHeight, int bitmapHeight, int color, Context context) {
        if (value == null || max == null || value.compareTo(BigDecimal.ZERO) <= 0 || max.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        float height = Math.max(1f, value.floatValue() / max.floatValue() * barAreaHeight);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        float radius = dpToPx(context, 2);
        canvas.drawRoundRect(new RectF(left, bitmapHeight - height, right, bitmapHeight), radius, radius, paint);
    }
}
