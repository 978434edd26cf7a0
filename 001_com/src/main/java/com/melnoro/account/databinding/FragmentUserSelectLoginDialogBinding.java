/*
 * Declares the data binding base for the select-login dialog: the view model and click holder that
 * its implementation assigns in setVariable, and the RecyclerView it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.UserSelectLoginHolder;
import com.melnoro.account.ui.state.UserSelectLoginViewModel;

public abstract class FragmentUserSelectLoginDialogBinding extends ViewDataBinding {

    // variables
    public UserSelectLoginViewModel viewModel;
    public UserSelectLoginHolder clickProxy;
    // views
    public final RecyclerView recyclerView;

    public FragmentUserSelectLoginDialogBinding(DataBindingComponent _bindingComponent,
        View _root, RecyclerView recyclerView) {
        // Five is the local field count, matching the observable slots 0 to 4 the implementation
        // registers.
        super((Object) _bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
    }

}
