/*
 * Widget provider that hands every update request and every widget size-option change to
 * AppWidgetUpdater.update with the application context. It does not use the manager, widget ids or
 * options it receives.
 */
package com.melnoro.account.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public class AccountWidgetPeriodProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetUpdater.update(context.getApplicationContext());
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        AppWidgetUpdater.update(context.getApplicationContext());
    }
}
