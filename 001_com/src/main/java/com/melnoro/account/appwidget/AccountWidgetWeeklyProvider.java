/*
 * Widget provider that redraws through AppWidgetUpdater.update with the application context, both
 * on routine update requests and on size-option changes. It does not read the manager, ids or
 * options it is given.
 */
package com.melnoro.account.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public class AccountWidgetWeeklyProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        AppWidgetUpdater.update(context.getApplicationContext());
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        AppWidgetUpdater.update(context.getApplicationContext());
    }
}
