/*
 * Abstract base for one weekly points task row. It holds the ItemGroup whose title the row shows
 * and the ActionCallback that receives clicks on the day cells.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ItemGroup;

import app.callback.ActionCallback;

/**
 * Base binding for one weekly points task row; holds the task group and its day click handler.
 */
public abstract class ItemPointsWeekTaskBinding extends ViewDataBinding {

    public ActionCallback mListener;
    public ItemGroup mItemData;

    public ItemPointsWeekTaskBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
