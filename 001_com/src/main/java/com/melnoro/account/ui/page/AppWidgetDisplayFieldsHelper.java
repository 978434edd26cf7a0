/*
 * Holds a fixed reference to the widget display-fields fragment, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class AppWidgetDisplayFieldsHelper {
    public final AppWidgetDisplayFieldsFragment fragment;

    public AppWidgetDisplayFieldsHelper(AppWidgetDisplayFieldsFragment appWidgetDisplayFieldsFragment) {
        this.fragment = appWidgetDisplayFieldsFragment;
    }
}
