/*
 * Abstract binding for a reimbursement document edit screen. It holds the page, shared view model,
 * edit view model and click holder as binding variables, and keeps the icon view and toolbar that
 * the implementing class takes from the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementDocumentEditFragment;
import com.melnoro.account.ui.page.ReimbursementDocumentEditHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentEditViewModel;

public abstract class FragmentReimbursementDocumentDditBinding extends ViewDataBinding {

    public ReimbursementDocumentEditFragment mPage;
    public SharedViewModel mSharedViewModel;
    public ReimbursementDocumentEditViewModel mViewModel;
    public ReimbursementDocumentEditHolder mClickProxy;
    public final IconTextView iconView;
    public final Toolbar toolbar;

    public FragmentReimbursementDocumentDditBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            IconTextView iconView,
            Toolbar toolbar
    ) {
        // Three observable slots, ids 0 to 2, which the implementing class fills with the theme,
        // the amount and the name.
        super((Object) _bindingComponent, _root, 3);
        this.iconView = iconView;
        this.toolbar = toolbar;
    }
}
