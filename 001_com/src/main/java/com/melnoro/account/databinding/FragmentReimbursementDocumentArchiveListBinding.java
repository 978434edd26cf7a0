/*
 * Declares the abstract binding that holds the archive-list view model for subclasses, passing the
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ReimbursementDocumentArchiveListViewModel;

public abstract class FragmentReimbursementDocumentArchiveListBinding extends ViewDataBinding {

    // variables
    public ReimbursementDocumentArchiveListViewModel mViewModel;

    // constructor
    public FragmentReimbursementDocumentArchiveListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
