/*
 * Keeps a category-setting tab page in step with its fragment, its page view model and a shared
 * view model. Setting a variable, or a change in one of three observed LiveData values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * reruns only the view updates whose inputs changed. The theme recolours the icon, tab strip and
 * toolbar, the category list builds the tabs, and the shared selected index picks the pager page.
 * A click on the icon goes up one level through the click handler's fragment.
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
import com.melnoro.account.ui.page.BillInfoCategorySettingTabFragment;
import com.melnoro.account.ui.page.CategorySettingTabHolder;
import com.melnoro.account.ui.state.BillInfoCategorySettingTabViewModel;

import actions.BindingClickListener;

import app.binding2.TagListBindingAdapter;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;

/**
 * Implements ClickCallback so that the one BindingClickListener can route icon clicks to
 * _internalCallbackOnClick.
 */
public class FragmentBillInfoCategorySettingTabBindingImpl extends FragmentBillInfoCategorySettingTabBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView0;
    // listeners
    public final BindingClickListener mCallback1;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x80 before any
     * bind runs. Each later read or write happens under the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public FragmentBillInfoCategorySettingTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings finds the five tagged views of the layout and returns them in an array
        // indexed 0 to 4, which the private constructor then splits up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentBillInfoCategorySettingTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass as icon, tab strip, toolbar and pager. Slot 0 stays
        // here as the outer LinearLayout that setupTabs receives.
        super(bindingComponent, root
            , (IconTextView) bindings[2]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.iconTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Queues the first full bind. Only bit 0x80 attaches the icon's click listener, so without
        // this call the icon would never get one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, yet every mask in executeBindings contains
                // 0x80, so this one bit reruns every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable is stored, marked dirty with its own bit and followed by a rebind
        // request. An id that does not belong to this layout changes nothing and returns false.
        if (BR.fragment == variableId) {
            this.mFragment = (BillInfoCategorySettingTabFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x08L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoCategorySettingTabViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Bit 0x40 is in none of the masks in executeBindings, so this rebind updates no view. The
        // handler is read at click time instead.
        if (BR.click == variableId) {
            this.mClickHandler = (CategorySettingTabHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 is the selected index, 1 the theme and 2 the categories. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelSelectedIndex((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCategoriesLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelSelectedIndex(MutableLiveData SharedViewModelSelectedIndex, int fieldId) {
        // Field id 0 is the whole-value change that LiveData observers report. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesLiveData(LiveData ViewModelCategoriesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits. That change is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer sharedViewModelSelectedIndexGetValue = null;
        int sharedViewModelThemeLiveDataGetValueColorPrimaryReverse = 0;
        int sharedViewModelThemeLiveDataGetValueColorPrimary = 0;
        Theme sharedViewModelThemeLiveDataValue = null;
        BillInfoCategorySettingTabViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        List viewModelCategoriesLiveDataGetValue = null;
        BillInfoCategorySettingTabFragment fragment = mFragment;

        // 0x9c covers the initial bind, fragment, view model and categories data. A new view model
        // therefore re-registers slot 2 on its own categoriesLiveData before the list is read.
        if ((dirtyFlags & 0x9cL) != 0) {
            LiveData viewModelCategoriesLiveData = null;
            if (viewModel != null) {
                viewModelCategoriesLiveData = viewModel.categoriesLiveData;
            }
            updateLiveDataRegistration(2, viewModelCategoriesLiveData);

            if (viewModelCategoriesLiveData != null) {
                viewModelCategoriesLiveDataGetValue = (List) viewModelCategoriesLiveData.getValue();
            }
        }
        // The outer mask 0xa3 is the union of the two inner ones. It only lets both blocks be
        // skipped together when neither shared value nor the shared view model changed.
        if ((dirtyFlags & 0xa3L) != 0) {
            // Example: a new selected index alone sets 0x01, so 0xa1 matches and 0xa2 does not.
            // The theme is not reread and the colour setters below are skipped.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData sharedViewModelSelectedIndex = null;
                if (sharedViewModel != null) {
                    sharedViewModelSelectedIndex = sharedViewModel.selectedIndex;
                }
                updateLiveDataRegistration(0, sharedViewModelSelectedIndex);

                if (sharedViewModelSelectedIndex != null) {
                    sharedViewModelSelectedIndexGetValue = (Integer) sharedViewModelSelectedIndex.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData sharedViewModelThemeLiveData = null;
                if (sharedViewModel != null) {
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(1, sharedViewModelThemeLiveData);

                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
                }

                // With no theme, both colours stay 0 and are still applied to the views below.
                if (sharedViewModelThemeLiveDataValue != null) {
                    sharedViewModelThemeLiveDataGetValueColorPrimary = sharedViewModelThemeLiveDataValue.getColorPrimary();
                    sharedViewModelThemeLiveDataGetValueColorPrimaryReverse = sharedViewModelThemeLiveDataValue.getColorPrimaryReverse();
                }
            }
        }

        // The reverse colour goes to the icon text and to the tab text and indicator. The primary
        // colour fills the tab background and the toolbar.
        if ((dirtyFlags & 0xa2L) != 0) {
            ColorBindingAdapter.setIconTextColor(this.iconTextView, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setTabTextColor(this.tabLayout, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, sharedViewModelThemeLiveDataGetValueColorPrimaryReverse);
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(sharedViewModelThemeLiveDataGetValueColorPrimary));
            ColorBindingAdapter.setToolbarBackground(sharedViewModelThemeLiveDataGetValueColorPrimary, this.toolbar);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            TagListBindingAdapter.setupTabs(this.mboundView0, fragment, viewModelCategoriesLiveDataGetValue);
        }
        // Skipped while fragment is null. Each time a fragment is set (0x08), the toolbar padding
        // call and the pager listener registration run for it.
        if ((dirtyFlags & 0x88L) != 0 && fragment != null) {
            fragment.addStatusBarPadding(this.toolbar);
            this.viewPager.addOnPageChangeListener(fragment);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // safeUnbox turns a missing index into 0, so 0 is passed to selectTab.
            TagListBindingAdapter.selectTab(this.viewPager, ViewDataBinding.safeUnbox(sharedViewModelSelectedIndexGetValue));
        }
    }

    // back button: leaves the current page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Only source 1 exists, so sourceId is not checked. The handler is copied once into a
        // local, and a null handler makes the click do nothing.
        CategorySettingTabHolder clickHandler = mClickHandler;
        if (clickHandler != null) {
            BillInfoCategorySettingTabFragment fragment = clickHandler.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.selectedIndex
        flag 1 (0x2L): sharedViewModel.themeLiveData
        flag 2 (0x4L): viewModel.categoriesLiveData
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
