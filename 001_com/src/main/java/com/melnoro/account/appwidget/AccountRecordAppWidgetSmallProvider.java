package com.melnoro.account.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Small bill summary widget (widget_bill_summary_small). BillCollectTotalService draws it, through
 * app.data.query.SmallWidgetUpdater, from the database's totals and redraws it when they change.
 */
public class AccountRecordAppWidgetSmallProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetUpdater.startBillCollectTotalService(context);
    }
}
