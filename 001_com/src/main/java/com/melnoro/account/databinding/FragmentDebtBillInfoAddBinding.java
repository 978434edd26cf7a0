/*
 * This abstract binding base is for a layout with a toolbar and a back icon. It exposes five
 * @Bindable variables (fragment, view model, tag view model, shared view model and handler) that
 * its implementation reads when binding. The two views come from the constructor and stay fixed
 * for the binding's lifetime, and 9 is passed to ViewDataBinding as the local field count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtBillInfoAddFragment;
import com.melnoro.account.ui.page.DebtBillInfoAddFragmentHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;

public abstract class FragmentDebtBillInfoAddBinding extends ViewDataBinding {

    @Bindable
    public DebtBillInfoAddFragment fragment;
    @Bindable
    public DebtBillInfoAddViewModel viewModel;
    @Bindable
    public BillDetailsTagViewModel tagViewModel;
    @Bindable
    public SharedViewModel sharedViewModel;
    @Bindable
    public DebtBillInfoAddFragmentHolder handler;
    @NonNull
    public final IconTextView backIcon;
    @NonNull
    public final Toolbar toolbar;

    public FragmentDebtBillInfoAddBinding(final DataBindingComponent _bindingComponent,
            final View _root, final IconTextView iconTextView, final Toolbar toolbar) {
        super((Object) _bindingComponent, _root, 9);
        this.backIcon = iconTextView;
        this.toolbar = toolbar;
    }
}
