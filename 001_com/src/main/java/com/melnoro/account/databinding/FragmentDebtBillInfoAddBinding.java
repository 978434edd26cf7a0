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
    public DebtBillInfoAddFragment mFragment;
    @Bindable
    public DebtBillInfoAddViewModel mViewModel;
    @Bindable
    public BillDetailsTagViewModel mTagViewModel;
    @Bindable
    public SharedViewModel mSharedViewModel;
    @Bindable
    public DebtBillInfoAddFragmentHolder mHandler;
    @NonNull
    public final IconTextView iconTextView;
    @NonNull
    public final Toolbar toolbar;

    public FragmentDebtBillInfoAddBinding(final DataBindingComponent _bindingComponent,
            final View _root, final IconTextView iconTextView, final Toolbar toolbar) {
        // 9 is the number of observable local fields registered by the implementation.
        super((Object) _bindingComponent, _root, 9);
        this.iconTextView = iconTextView;
        this.toolbar = toolbar;
    }
}
