package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.ui.widget.IconView;

import handlers.ItemClickHandler;

/**
 * This is the base (non-layout specific) class useful for adding runtime bindings to the app.
 */
public abstract class ItemChildBillCategoryReportBinding extends ViewDataBinding {

    // variables
    public ItemClickHandler clickListener;
    /**
     * Report row data for the child category; iconView is the only view kept on this base class.
     */
    public CategoryReportVo reportVo;
    // views
    public final IconView iconView;

    /**
     * The 0 means no observable fields; the row changes only when a variable is set.
     */
    public ItemChildBillCategoryReportBinding(DataBindingComponent bindingComponent, View root, IconView iconView) {
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
