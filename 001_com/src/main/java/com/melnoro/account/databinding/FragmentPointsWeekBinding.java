/*
 * Declares the tab strip and list handles of the weekly points layout, plus slots for its
 * PointsWeekViewModel and SharedViewModel. The subclass colors the tabs from the shared theme and
 * hands the view model's adapter to the list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PointsWeekViewModel;

public abstract class FragmentPointsWeekBinding extends ViewDataBinding {


    public final TabLayout tabLayout;


    public final RecyclerView recyclerView;

    public PointsWeekViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public FragmentPointsWeekBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, RecyclerView recyclerView) {
        // One local observable slot, which the subclass uses for the shared theme LiveData.
        super((Object) dataBindingComponent, view, 1);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }
}
