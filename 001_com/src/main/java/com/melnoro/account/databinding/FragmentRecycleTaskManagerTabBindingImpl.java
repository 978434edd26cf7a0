/*
 * Binds a tab screen. executeBindings reads the view model's tabs LiveData and the shared view
 * model's theme LiveData and observes them as local fields 1 and 0. It then colors the back icon,
 * tabs and toolbar from the theme, sets up tabs on the root layout for the fragment, and adds
 * status bar padding to the toolbar. Dirty bits are 0x1 theme, 0x2 tabs, 0x4 fragment, 0x8 view
 * model, 0x10 shared view model, 0x20 click proxy and 0x40 full invalidation. The back icon's
 * listener leads to _internalCallbackOnClick, which navigates up through the click proxy's
 * fragment.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RecycleTaskManagerTabFragment;
import com.melnoro.account.ui.page.RecycleTaskManagerRef;
import com.melnoro.account.ui.state.RecycleTaskManagerTabViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;

import app.binding2.TagListBindingAdapter;

import actions.BindingClickListener;

public class FragmentRecycleTaskManagerTabBindingImpl extends FragmentRecycleTaskManagerTabBinding implements ClickCallback
{

    /**
     * Maps the view pager's id to slot 4, so mapBindings places the view with that id at index 4
     * of the views array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static
    {
        viewsWithIds.put(R.id.view_pager, 4);
    }

    public final LinearLayout rootLayout;

    /**
     * Created with source id 1 in the constructor, before invalidateAll, so the first pass can
     * attach it.
     */
    public final BindingClickListener backClickCallback;

    public long dirtyFlags;

    public FragmentRecycleTaskManagerTabBindingImpl(View view, DataBindingComponent component)
    {
        // Five slots: 0 is the root layout, 1 the toolbar, 2 the icon, 3 the tabs and 4 the view
        // pager, as the private constructor below reads them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    private FragmentRecycleTaskManagerTabBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, (IconTextView) bindings[2], (TabLayout) bindings[3], (Toolbar) bindings[1]);
        // the view pager is mapped but not bound here
        ViewPager viewPager = (ViewPager) bindings[4];
        // Overwritten by invalidateAll at the end, which leaves only 0x40.
        this.dirtyFlags = -1L;
        this.iconText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // listeners
        this.backClickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigned, not ORed; every mask includes 0x40, so a full pass redoes all bindings.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Ids match executeBindings: 1 is the tabs LiveData and 0 the theme LiveData. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId)
        {
            case 1:
            {
                return onChangeViewModelTabs((LiveData) object, fieldId);
            }
            case 0:
            {
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTabs(LiveData viewModelTabs, int fieldId)
    {
        // Only fieldId 0 marks the tabs bit; other ids are ignored.
        if (fieldId == 0)
        {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a change made during this pass sets bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseFragment fragment = this.fragment;
        RecycleTaskManagerTabViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        LiveData viewModelTabs = null;
        List viewModelTabsGetValue = null;
        LiveData sharedViewModelThemeLiveData = null;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        int sharedViewModelThemeLiveDataGetValueColorPrimary = 0;
        int sharedViewModelThemeLiveDataGetValueColorPrimaryReverse = 0;

        // 0x4e covers a full pass, a new fragment, a new view model or a tabs change, so setupTabs
        // reruns with the fragment whenever any of them changes.
        if ((dirtyFlags & 0x4eL) != 0) {
            if (viewModel != null) {
                // read viewModel.tabs
                viewModelTabs = viewModel.tabs;
            }
            // Registering with a null LiveData drops the observation of any earlier one.
            updateLiveDataRegistration(1, viewModelTabs);
            if (viewModelTabs != null) {
                // read viewModel.tabs.getValue()
                viewModelTabsGetValue = (List) viewModelTabs.getValue();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (sharedViewModel != null) {
                // read sharedViewModel.getThemeLiveData()
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            if (sharedViewModelThemeLiveData != null) {
                // read sharedViewModel.getThemeLiveData().getValue()
                sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
            }
            // With no theme both colors stay 0, and the tab background then becomes a
            // ColorDrawable of color 0.
            if (sharedViewModelThemeLiveDataGetValue != null) {
                // read sharedViewModel.getThemeLiveData().getValue().getColorPrimary()
                sharedViewModelThemeLiveDataGetValueColorPrimary = sharedViewModelThemeLiveDataGetValue.getColorPrimary();
                // read sharedViewModel.getThemeLiveData().getValue().getColorPrimaryReverse()
                sharedViewModelThemeLiveDataGetValueColorPrimaryReverse = sharedViewModelThemeLiveDataGetValue.getColorPrimaryReverse();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The reverse primary color goes to the icon, the tab text and the indicator; the
            // primary color goes to the tab background and the toolbar.
            ColorBindingAdapter.setTextColor(this.iconText, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setTabTextColor(this.tabLayout, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(sharedViewModelThemeLiveDataGetValueColorPrimary));
            ColorBindingAdapter.setBackgroundColor(sharedViewModelThemeLiveDataGetValueColorPrimary, this.toolbar);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A plain setOnClickListener here, while the other screens use the throttled helper.
            this.iconText.setOnClickListener(backClickCallback);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            // Tabs are set up on the root layout, not on tabLayout, and a null list is passed as
            // is.
            TagListBindingAdapter.setupTabs(this.rootLayout, fragment, viewModelTabsGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 is a full pass or a new fragment. The fragment is called without a null check,
            // so it must be set before this pass runs.
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        boolean handled = true;
        // Each variable sets its own bit and requests a rebind; unknown ids return false.
        if (BR.fragment == variableId) {
            this.fragment = (RecycleTaskManagerTabFragment) object;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.viewModel = (RecycleTaskManagerTabViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickProxy = (RecycleTaskManagerRef) object;
            synchronized (this) {
                // 0x20 is in no mask; the proxy is read only when the icon is clicked.
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        // The source id is ignored because the icon listener is the only one; a null proxy makes
        // the click do nothing.
        RecycleTaskManagerRef clickProxy = this.clickProxy;
        if (clickProxy != null) {
            NavHostFragment.findNavController(clickProxy.fragment).navigateUp();
        }
    }
}
