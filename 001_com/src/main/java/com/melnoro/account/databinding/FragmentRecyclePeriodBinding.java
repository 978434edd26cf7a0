/*
 * Abstract binding base for a layout with a RecyclerView, carrying the period select view model
 * and the click proxy that FragmentRecyclePeriodBindingImpl reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.RecyclePeriodRef;
import com.melnoro.account.ui.state.RecyclePeriodSelectViewModel;

public abstract class FragmentRecyclePeriodBinding extends ViewDataBinding
{

    public final RecyclerView recyclerView;

    public RecyclePeriodSelectViewModel viewModel;

    public RecyclePeriodRef clickProxy;

    public FragmentRecyclePeriodBinding(DataBindingComponent component, View view, RecyclerView recyclerView)
    {
        // No local fields, so nothing here is observed and only variable changes cause rebinds.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
    }
}
