/*
 * Declares the abstract binding for the data list layout, holding the click handler and view model
 * variables and passing the local observable slot count through to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.DavDataListHolder;
import com.melnoro.account.ui.state.DavDataListViewModel;

public abstract class FragmentDavDataListBinding extends ViewDataBinding {
    public DavDataListHolder listClickHandler;

    public DavDataListViewModel viewModel;

    public FragmentDavDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
