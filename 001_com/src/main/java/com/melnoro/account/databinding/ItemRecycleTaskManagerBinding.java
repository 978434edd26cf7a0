/*
 * Abstract base for one recurring task row. It holds the text view given at construction, the
 * RecycleInfoVo row data and the ActionCallback for clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import app.callback.ActionCallback;

/**
 * Base binding for one recurring task row; holds the amount view, the row data and the click
 * handler.
 */
public abstract class ItemRecycleTaskManagerBinding extends ViewDataBinding {
    public final AppCompatTextView title;

    public RecycleInfoVo mRecycleInfo;

    public ActionCallback mListener;

    /**
     * The field count is fixed at 0, so a subclass observes no fields; the one text view is passed
     * in by the subclass.
     */
    public ItemRecycleTaskManagerBinding(Object bindingComponent, View root, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
