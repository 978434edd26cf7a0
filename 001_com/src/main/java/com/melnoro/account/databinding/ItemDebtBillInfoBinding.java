/*
 * Declares the abstract binding for a bill row in the debt screen. It holds the bound BillInfoItem
 * and ItemActionHandler, plus four views that the subclass pulls from its mapBindings array and
 * hands to this constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.state.ItemActionHandler;

import app.account.adapter.BillInfoItem;

public abstract class ItemDebtBillInfoBinding extends ViewDataBinding {

    public BillInfoItem mBillInfoItem;

    /**
     * Row action handler, read by the subclass at click time rather than bound to a view.
     */
    public ItemActionHandler mClickHandler;

    public final LinearLayout rootLayout;

    public final AppCompatTextView nameText;

    public final IconTextView iconView;

    public final AppCompatTextView balanceText;

    public ItemDebtBillInfoBinding(DataBindingComponent component, View view, LinearLayout rootLayout,
                                   AppCompatTextView nameText, IconTextView iconView,
                                   AppCompatTextView balanceText) {
        // Passes zero observable local fields to ViewDataBinding.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.iconView = iconView;
        this.balanceText = balanceText;
    }
}
