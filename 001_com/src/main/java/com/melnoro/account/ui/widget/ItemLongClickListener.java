/*
 * Adapts View.OnLongClickListener to an OnViewLongClickListener that takes no view. The view is
 * dropped, and the handler's boolean decides whether the long click is consumed.
 */
package com.melnoro.account.ui.widget;

import android.view.View;

import listeners.OnViewLongClickListener;

/**
 * View long-click listener that hands the click to a binding's handler.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final OnViewLongClickListener listener;

    public ItemLongClickListener(OnViewLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick();
    }
}
