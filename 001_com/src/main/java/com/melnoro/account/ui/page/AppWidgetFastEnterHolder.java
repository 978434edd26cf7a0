/*
 * Keeps one final reference to an AppWidgetFastEnterPageFragment, assigned once in the constructor
 * and never changed.
 */
package com.melnoro.account.ui.page;

public final class AppWidgetFastEnterHolder {
    public final AppWidgetFastEnterPageFragment fragment;

    public AppWidgetFastEnterHolder(AppWidgetFastEnterPageFragment appWidgetFastEnterPageFragment) {
        this.fragment = appWidgetFastEnterPageFragment;
    }
}
