/*
 * Abstract binding base for the save-plan layout that keeps the bound MainFragmentViewModel and
 * the recycler view handed in by the subclass, and reserves one local field slot for
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class LayoutHomeSavePlanBinding extends ViewDataBinding {

    public MainFragmentViewModel mViewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LayoutHomeSavePlanBinding(DataBindingComponent _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 1
        );
        this.recyclerView = recyclerView;
    }

}
