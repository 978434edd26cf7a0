/*
 * Abstract binding type holding the view-model variable; its subclass sets it in setVariable and
 * posts to its clickEvent when the title is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

public abstract class LayoutFootReimbursementDocumentBinding extends ViewDataBinding {
    public ReimbursementDocumentListViewModel mViewModel;

    public LayoutFootReimbursementDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
