/*
 * Declares the abstract binding for the backup selection layout. It holds the RecyclerView passed
 * in by the implementation, the click handler and view model variables, and reserves 2 local
 * observable slots for the implementation's searchText and fileName registrations.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.DavDataListSelectHolder;
import com.melnoro.account.ui.state.DavDataBackupListSelectViewModel;

public abstract class FragmentDavDataBackupSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DavDataListSelectHolder mClickHandler;

    public DavDataBackupListSelectViewModel mViewModel;

    public FragmentDavDataBackupSelectBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }
}
