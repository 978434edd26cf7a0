/*
 * Binds the debt tab screen. The toolbar, back button and tab colors follow the shared theme, the
 * tabs are built from the view model's tab list, and the view pager page follows the shared
 * refresh LiveData. The back button navigates up. setVariable and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, recomputes only
 * what the matching masks cover, re-registers the LiveData it read and writes to the views. Any
 * pass that includes a full rebind or a fragment change calls into the fragment, so the fragment
 * variable must be set before then.
 */
package com.melnoro.account.databinding;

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
import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtInfoTabFragment;
import com.melnoro.account.ui.page.DebtInfoTabHolder;
import com.melnoro.account.ui.state.DebtInfoTabViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;

import app.binding2.TagListBindingAdapter;

import actions.BindingClickListener;

public class FragmentDebtInfoTabBindingImpl extends FragmentDebtInfoTabBinding implements ClickCallback {

    /**
     * Bits: 0x1 theme, 0x2 tab list, 0x4 refresh, 0x8 fragment, 0x10 vm, 0x20 sm, 0x40 click
     * handler and 0x80 full rebind. The constructor's invalidateAll replaces the -1 start value
     * with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    /**
     * The back button listener, attached only on a full rebind; it is built with this binding as
     * its callback.
     */
    public final BindingClickListener mCallback7;

    public FragmentDebtInfoTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 the LinearLayout, 1 the toolbar, 2 the back button, 3 the
        // tab layout and 4 the view pager.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentDebtInfoTabBindingImpl(View root, DataBindingComponent bindingComponent,
                                           Object[] bindings) {
        super(bindingComponent, root
                , (IconTextView) bindings[2]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[4]
        );
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 theme, 1 tab list and 2 refresh. Each
        // handler marks its bit only for a BR._all change.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTabList((LiveData) object, fieldId);
            case 2:
                return onChangeSharedViewModelRefreshLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData1, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabList(LiveData ViewModelTabList2, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelRefreshLiveData(MutableLiveData SharedViewModelRefreshLiveData3, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The fragment bit 0x8 drives tab setup, status bar padding and the page listener. The vm
        // bit 0x10 drives only the tab list, and the sm bit 0x20 drives the colors and the current
        // page. The handler bit 0x40 is in no mask; clicks read the handler field directly.
        if (BR.fragment == variableId) {
            fragment = (DebtInfoTabFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            viewModel = (DebtInfoTabViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            handler = (DebtInfoTabHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment: 0x80 is contained in every mask in executeBindings, so it alone rebinds
            // everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DebtInfoTabFragment fragment = this.fragment;
        DebtInfoTabViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 0x9a covers the tab list, the fragment, the vm and a full rebind. setupTabs needs both
        // the list and the fragment, so a change to either rebuilds the tabs.
        long tabListFlags = dirtyFlags & 0x9aL;
        List viewModelTabListValue;
        if (tabListFlags != 0L) {
            LiveData viewModelTabList;
            if (viewModel != null) {
                // read viewModel.tabList
                viewModelTabList = viewModel.tabList;
            } else {
                viewModelTabList = null;
            }
            updateLiveDataRegistration(1, viewModelTabList);
            if (viewModelTabList != null) {
                viewModelTabListValue = (List) viewModelTabList.getValue();
            } else {
                viewModelTabListValue = null;
            }
        } else {
            viewModelTabListValue = null;
        }
        // Initialized up front because it is assigned only on the theme path; it is read only
        // under the same 0xa1 test.
        int colorPrimaryReverse = 0;
        int currentItem;
        int colorPrimary;
        // 0xa5 covers theme, refresh, sm and a full rebind. The inner 0xa1 test limits work to the
        // color path and 0xa4 to the page path, so a refresh change does not re-read the theme,
        // and a theme change does not re-read the refresh value.
        if ((dirtyFlags & 0xa5L) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData sharedViewModelThemeLiveData;
                if (sharedViewModel != null) {
                    // read sharedViewModel.themeLiveData
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveData = null;
                }
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
                Theme sharedViewModelTheme;
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelTheme = (Theme) sharedViewModelThemeLiveData.getValue();
                } else {
                    sharedViewModelTheme = null;
                }
                if (sharedViewModelTheme != null) {
                    colorPrimary = sharedViewModelTheme.getColorPrimary();
                    colorPrimaryReverse = sharedViewModelTheme.getColorPrimaryReverse();
                } else {
                    // With no theme both colors are 0, and the adapters below get 0 as-is. For the
                    // tab background, convertColorToDrawable(0) gives a fully transparent color
                    // drawable.
                    colorPrimaryReverse = 0;
                    colorPrimary = 0;
                }
            } else {
                colorPrimary = 0;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData sharedViewModelRefreshLiveData;
                if (sharedViewModel != null) {
                    // read sharedViewModel.refreshLiveData
                    sharedViewModelRefreshLiveData = sharedViewModel.refreshLiveData;
                } else {
                    sharedViewModelRefreshLiveData = null;
                }
                updateLiveDataRegistration(2, sharedViewModelRefreshLiveData);
                // safeUnbox turns a null or unset value into 0, so page index 0 is passed to
                // selectTab.
                currentItem = ViewDataBinding.safeUnbox(sharedViewModelRefreshLiveData != null
                        ? (Integer) sharedViewModelRefreshLiveData.getValue() : null);
            } else {
                currentItem = 0;
            }
        } else {
            colorPrimary = 0;
            currentItem = 0;
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            ColorBindingAdapter.setIconColor(this.backButton, colorPrimaryReverse);
            ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, colorPrimaryReverse);
            ColorBindingAdapter.setTabTextColor(this.tabLayout, colorPrimaryReverse);
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(colorPrimary));
            ColorBindingAdapter.applyToolbarColor(colorPrimary, this.toolbar);
        }
        // mCallback7 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback7);
        }
        if (tabListFlags != 0L) {
            TagListBindingAdapter.setupTabs(this.mboundView0, fragment, viewModelTabListValue);
        }
        // Runs on every fragment change or full rebind and dereferences fragment without a check.
        // DebtInfoTabFragment itself is added as a ViewPager page change listener.
        if ((dirtyFlags & 0x88L) != 0L) {
            fragment.addStatusBarPadding(this.toolbar);
            this.viewPager.addOnPageChangeListener(fragment);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            TagListBindingAdapter.selectTab(this.viewPager, currentItem);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one click listener exists, so sourceId is not checked. With no handler the click
        // does nothing; otherwise the handler's fragment's NavController navigates up.
        DebtInfoTabHolder handler = this.handler;
        if (handler != null) {
            DebtInfoTabFragment fragment = handler.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
