/*
 * Abstract base for the icon selection screen's binding: it holds the two bindable variables, a
 * handler and a view model, and keeps the search input and icon list views that a subclass passes
 * to its constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.AccountIconSelectFragmentHolder;
import com.melnoro.account.ui.state.AccountIconSelectViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

public abstract class FragmentAccountIconSelectBinding extends ViewDataBinding {

    // variables
    public AccountIconSelectFragmentHolder mIconSelectHandler;
    public AccountIconSelectViewModel mViewModel;


    // views
    public final CleanableEditText searchInput;
    public final RecyclerView iconList;

    public FragmentAccountIconSelectBinding(
        DataBindingComponent bindingComponent, View realRoot,
        CleanableEditText searchInput,RecyclerView iconList
    ) {
        // The 1 tells ViewDataBinding there is one observable slot for a subclass to register.
        super((Object) bindingComponent, realRoot, 1);

        this.searchInput = searchInput;
        this.iconList = iconList;
    }

}
