/*
 * Abstract binding for a reimbursement type row whose only view is a single AppCompatTextView,
 * passed in by the subclass. It also holds the type to show and the click handler, which
 * ItemReimbursementSelectBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;

import handlers.ItemClickHandler;

public abstract class ItemReimbursementSelectBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public ItemReimbursementSelectBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super((Object) dataBindingComponent, view, 0);
        this.textView = appCompatTextView;
    }

    public ReimbursementTypeVo typeVo;
    public ItemClickHandler listener;
}
