/*
 * Abstract binding for a reimbursement document list screen. It holds the shared view model, list
 * view model and click holder as binding variables, and keeps the add button from the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementDocumentListHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

public abstract class FragmentReimbursementDocumentListBinding extends ViewDataBinding {

    public SharedViewModel mSharedViewModel;
    public ReimbursementDocumentListViewModel mViewModel;
    public ReimbursementDocumentListHolder mClickProxy;
    public final FloatingActionButton addButton;

    public FragmentReimbursementDocumentListBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            FloatingActionButton addButton
    ) {
        // Three observable slots, ids 0 to 2, used by the implementing class for empty text, theme
        // and empty resource id.
        super((Object) _bindingComponent, _root, 3);
        this.addButton = addButton;
    }
}
