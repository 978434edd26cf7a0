/*
 * Abstract binding base for the month bill detail dialog. It holds two income/consume overviews, a
 * view model and a text prefix, and leaves the four setters to the subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class DialogMonthBillDetailBinding extends ViewDataBinding {

    public IncomeConsumeOverview currentOverview;
    public MainFragmentViewModel viewModel;

    /**
     * Text placed before each average amount; it is also passed to every row as its date text.
     */
    public String prefix;

    public IncomeConsumeOverview previousOverview;

    public DialogMonthBillDetailBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MainFragmentViewModel ViewModel);

    public abstract void setCurrentOverview(IncomeConsumeOverview currentOverview);

    public abstract void setPreviousOverview(IncomeConsumeOverview previousOverview);

    public abstract void setPrefix(String prefix);
}
