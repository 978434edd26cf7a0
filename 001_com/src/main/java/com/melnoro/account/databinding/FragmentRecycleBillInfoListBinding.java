/*
 * Abstract binding base whose one bound view is a RecyclerView, carrying the list view model that
 * FragmentRecycleBillInfoListBindingImpl reads when it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.RecycleBillInfoListViewModel;

public abstract class FragmentRecycleBillInfoListBinding extends ViewDataBinding
{

    public final RecyclerView recyclerView;

    public RecycleBillInfoListViewModel viewModel;

    public FragmentRecycleBillInfoListBinding(DataBindingComponent component, View view, RecyclerView recyclerView)
    {
        // Zero local fields: this binding observes nothing, so only variable changes trigger
        // rebinds.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
    }
}
