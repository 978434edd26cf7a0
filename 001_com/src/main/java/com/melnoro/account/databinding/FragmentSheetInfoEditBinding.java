/*
 * Declares the base binding for the sheet info edit screen. It holds the close icon and the
 * toolbar, plus slots for the fragment, the presenter, the shared view model and the screen view
 * model.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SheetInfoEditFragment;
import com.melnoro.account.ui.page.SheetInfoEditHolder;
import com.melnoro.account.ui.state.SheetInfoEditViewModel;

public abstract class FragmentSheetInfoEditBinding extends ViewDataBinding {
    /**
     * The m-prefixed slots and the plain slots below are separate fields of the same types, so
     * setting one leaves the other unchanged.
     */
    public SheetInfoEditFragment mFragment;
    public SheetInfoEditHolder mPresenter;
    public SharedViewModel mSharedViewModel;
    public SheetInfoEditViewModel mViewModel;

    public final IconTextView iconClose;
    public final Toolbar toolbar;

    public SheetInfoEditFragment fragment;
    public SharedViewModel sharedViewModel;
    public SheetInfoEditViewModel viewModel;
    public SheetInfoEditHolder presenter;

    public FragmentSheetInfoEditBinding(DataBindingComponent component, View view, IconTextView iconTextView, Toolbar toolbar) {
        // Passes 2 to ViewDataBinding as the number of local observable fields, then keeps the two
        // views as final fields.
        super((Object) component, view, 2);

        this.iconClose = iconTextView;
        this.toolbar = toolbar;
    }
}
