/*
 * Drives the weekly points screen from two variables: the PointsWeekViewModel supplies a list
 * adapter, and the SharedViewModel supplies a theme LiveData. setVariable marks bit 4 or 8, a
 * theme change marks bit 1, and invalidateAll marks bit 16. executeBindings re-colors the tab
 * strip when the theme side is dirty and rebinds the RecyclerView when the view-model side is
 * dirty. create maps the views and starts with a full invalidate.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsWeekFragment;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import app.data.query.ColorBindingAdapter;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentPointsWeekBindingImpl extends FragmentPointsWeekBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.week_task_header_container, 3);
    }

    /**
     * Bits: 1 theme value changed, 4 view model set, 8 shared view model set, 16 full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        CSItemBindingAdapter<Object, BaseViewHolder> bindingAdapter;
        Theme theme = null;
        int colorAccent = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PointsWeekViewModel pointsWeekViewModel = viewModel;
        SharedViewModel currentSharedViewModel = sharedViewModel;
        // 20 is 16|4, so the adapter is looked up only after a full rebind or a new view model. A
        // null view model or a null itemBindingViewModel leaves the adapter null.
        if ((flags & 20) != 0) {
            BaseItemBindingViewModel baseItemBindingViewModel = null;
            if (pointsWeekViewModel != null) {
                baseItemBindingViewModel = pointsWeekViewModel.itemBindingViewModel;
            }
            if (baseItemBindingViewModel != null) {
                bindingAdapter = baseItemBindingViewModel.bindingAdapter;
            } else {
                bindingAdapter = null;
            }
        } else {
            bindingAdapter = null;
        }
        // 25 is 16|8|1, covering a full rebind, a new shared view model or a new theme value.
        if ((flags & 25) != 0) {
            LiveData themeLiveData;
            if (currentSharedViewModel != null) {
                themeLiveData = currentSharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // Slot 0 follows whichever LiveData the current shared view model returns, so
            // onFieldChange with id 0 fires when that theme changes.
            updateLiveDataRegistration(0, themeLiveData);
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            }
            if (theme != null) {
                // With no shared view model, LiveData or theme, colorAccent stays 0, and 0 is
                // still applied to both tab colors.
                colorAccent = theme.getColorAccent();
            }
        }
        if ((flags & 25) != 0) {
            ColorBindingAdapter.setIndicatorColor(this.tabLayout, colorAccent);
            ColorBindingAdapter.setSelectedTextColor(this.tabLayout, colorAccent);
        }
        if ((flags & 20) != 0) {
            // A new DefaultAdapterConfig is built on each call, and the remaining options are
            // passed as null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 16 alone, which passes both masks, so the tabs and the list are both bound
            // again.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the theme LiveData, is registered, so other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> mutableLiveData, int fieldId) {
        // fieldId 0 is a whole-value change, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The fragment is cast and then dropped. Any id other than fragment, vm and 14 returns
        // false.
        if (BR.fragment == variableId) {
            // only the type is checked; this layout does not use the value
            PointsWeekFragment fragment = (PointsWeekFragment) variable;
        } else if (BR.vm == variableId) {
            this.viewModel = (PointsWeekViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (14 != variableId) {
            return false;
        } else {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            // 14 serves as both the variable id and the notified property id for the shared view
            // model.
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        return true;
    }

    public FragmentPointsWeekBindingImpl(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, tabLayout, recyclerView);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentPointsWeekBindingImpl create(DataBindingComponent component, View view) {
    Object viewsWithIds = FragmentPointsWeekBindingImpl.viewIds;
    // Four views: slot 0 is the root LinearLayout, 1 the tab strip, 2 the list, and 3 the header
    // container placed through viewIds.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
        FragmentPointsWeekBindingImpl.viewIds);
    TabLayout tabLayout = (TabLayout) bindings[1];
    LinearLayout contentLayout = (LinearLayout) bindings[3];
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    FragmentPointsWeekBindingImpl binding = new FragmentPointsWeekBindingImpl(component, view, tabLayout,
        recyclerView);
    // invalidateAll below overwrites this -1 with 16.
    binding.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    binding.tabLayout.setTag(null);
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
