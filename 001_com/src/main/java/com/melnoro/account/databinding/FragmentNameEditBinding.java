/*
 * Abstract base binding for a name-edit layout. It holds a handler, an edit view model and a
 * shared view model, each in two public fields, and passes the component, root view and local
 * field count up to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.NameEditFragmentHolder;
import com.melnoro.account.ui.state.NameEditViewModel;

public abstract class FragmentNameEditBinding extends ViewDataBinding {
    public NameEditFragmentHolder mNameEditHandler;
    public NameEditViewModel mNameEditViewModel;
    public SharedViewModel mSharedViewModel;

    public SharedViewModel sharedViewModel;

    public NameEditViewModel nameEditViewModel;

    public NameEditFragmentHolder nameEditHandler;

    /**
     * _localFieldCount is the number of observable slots a subclass may register.
     */
    public FragmentNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
