/*
 * Abstract binding for a month detail row. It exposes a date text, a title, income and expense
 * amounts, a highlight flag and a view model as public fields, and declares one abstract setter
 * per field, whose bodies a subclass provides.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainFragmentViewModel;

import java.math.BigDecimal;

public abstract class ItemMonthDetailRowBinding extends ViewDataBinding {

    public String mDateText;

    public String mTitle;

    public BigDecimal mIncome;

    public BigDecimal mExpense;

    public boolean mHighlighted;

    public MainFragmentViewModel mViewModel;

    public ItemMonthDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MainFragmentViewModel ViewModel);

    public abstract void setDateText(String dateText);

    public abstract void setTitle(String title);

    public abstract void setIncome(BigDecimal income);

    public abstract void setExpense(BigDecimal expense);

    public abstract void setHighlighted(boolean highlighted);
}
