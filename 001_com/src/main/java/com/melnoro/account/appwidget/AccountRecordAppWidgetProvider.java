package com.melnoro.account.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Bill summary widget (widget_bill_summary). BillCollectTotalService draws it, through
 * app.data.query.ShoppingItemDao, from the database's totals and redraws it when they change.
 */
public class AccountRecordAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetUpdater.startBillCollectTotalService(context);
    }
}
