/*
 * Binds the bill search layout's DropDownMenu to a BillInfoSearchViewModel. The menu's selected
 * text color comes from the view model's theme or a stored fallback, its tab text from
 * searchSummary, and its tabs and content panel from rvTab and a freshly inflated content layout.
 * Setting a variable or an observed change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and applies only the blocks they select. create
 * maps the root, clears its tag and schedules the first full pass.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.FieldExtractor;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.widget.DropDownMenu;

import java.util.List;
import java.util.stream.Collectors;

import app.data.query.ColorResolver;

public class FragmentBillInfoSearchBindingImpl extends FragmentBillInfoSearchBinding  {

    /**
     * Bits: 0x1 is searchCount, 0x2 searchSummary, 0x4 fragment, 0x8 the view model, 0x10 the
     * shared view model and 0x20 a full rebind. The field defaults to 0, so a binding built with
     * the constructor alone has nothing pending until invalidateAll or a setter runs.
     */
    public long mDirtyFlags;

    public FragmentBillInfoSearchBindingImpl(DataBindingComponent bindingComponent, View root, DropDownMenu dropDownMenu) {
        super(bindingComponent, root, dropDownMenu);
    }

    /**
     * Replaces the flags with 0x20, which every mask in executeBindings includes, so the next pass
     * applies all blocks.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Unknown variable ids return false, and a value of the wrong type throws ClassCastException
     * at its cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            this.fragment = (com.melnoro.account.ui.page.BillInfoSearchFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.viewModel = (com.melnoro.account.ui.state.BillInfoSearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (com.melnoro.account.ui.callback.SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the searchCount LiveData and slot 1 the searchSummary ObservableField, as
     * registered in executeBindings. Only BR._all changes set their bits, 0x1 and 0x2.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.account.ui.page.BillInfoSearchFragment fragment = this.fragment;
        com.melnoro.account.ui.state.BillInfoSearchViewModel viewModel = this.viewModel;
        com.melnoro.account.ui.callback.SharedViewModel sharedViewModel = this.sharedViewModel;
        // Any of the three variables, or a full rebind, selects the content rebuild at the end.
        long contentDirtyFlags = 0x3cL & dirtyFlags;
        java.lang.String viewModelSearchSummaryGet;
        int viewModelThemeColorAccent;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewModelSearchCount;
                if (viewModel != null) {
                    viewModelSearchCount = viewModel.searchCount;
                } else {
                    viewModelSearchCount = null;
                }
                // Slot 0 follows viewModel.searchCount, so each emission sets 0x1 and selects the
                // delayed post below.
                updateLiveDataRegistration(0, viewModelSearchCount);
                ViewDataBinding.safeUnbox(viewModelSearchCount != null ? (Boolean) viewModelSearchCount.getValue() : null);
            }
            // Slot 1 is pointed at the current searchSummary, and its text feeds the tab; without
            // a view model the tab text becomes null.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField viewModelSearchSummary;
                if (viewModel != null) {
                    viewModelSearchSummary = viewModel.searchSummary;
                } else {
                    viewModelSearchSummary = null;
                }
                updateRegistration(1, viewModelSearchSummary);
                if (viewModelSearchSummary != null) {
                    viewModelSearchSummaryGet = (String) viewModelSearchSummary.get();
                } else {
                    viewModelSearchSummaryGet = null;
                }
            } else {
                viewModelSearchSummaryGet = null;
            }
            // viewModel.theme is read here without being registered, so a theme change alone does
            // not rerun this block. A null theme value falls back to the colorAccent resource, and
            // a null view model leaves 0.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                ObservableField viewModelTheme = viewModel.theme;
                if (viewModelTheme.get() != null) {
                    viewModelThemeColorAccent = ((Theme) viewModelTheme.get()).colorAccent;
                } else {
                    viewModelThemeColorAccent = ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
                }
            } else {
                viewModelThemeColorAccent = 0;
            }
        } else {
            viewModelThemeColorAccent = 0;
            viewModelSearchSummaryGet = null;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            DropDownMenu dropDownMenu = this.dropDownMenu;
            // Example: on a full pass with no view model the accent is 0, so the else branch uses
            // the accent of the theme named under the THEME key in the default MMKV store, or
            // Theme.DEFAULT's name when none is stored. A resolved color that is itself 0 takes
            // the same path.
            if (viewModelThemeColorAccent != 0) {
                dropDownMenu.setTextSelectedColor(viewModelThemeColorAccent);
            } else {
                // fall back to the accent color of the stored theme
                dropDownMenu.setTextSelectedColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccent());
            }
        }
        // This runs after a searchCount emission, a view model change or a full rebind, and posts
        // the runnable to the menu with a 50 ms delay.
        if ((dirtyFlags & 0x29L) != 0) {
            View dropDownMenu = this.dropDownMenu;
            dropDownMenu.postDelayed(new DispatchRunnable(dropDownMenu, 22), 50L);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.dropDownMenu.setTabText(viewModelSearchSummaryGet);
        }
        // Each time the fragment, view model or shared view model is set, a new content layout is
        // inflated without attaching it and handed to the menu with all three variables. With a
        // null view model nothing is rebuilt.
        if (contentDirtyFlags != 0 && viewModel != null) {
            DropDownMenu dropDownMenu = this.dropDownMenu;
            ContentBillInfoSearchBinding contentBinding = (ContentBillInfoSearchBinding) DataBindingUtil.inflate(LayoutInflater.from(dropDownMenu.getContext()),
                    R.layout.content_bill_info_search, dropDownMenu, false);
            contentBinding.setViewModel(viewModel);
            contentBinding.setFragment(fragment);
            contentBinding.setSharedViewModel(sharedViewModel);
            // Runs only when viewModel is non-null; setting viewModel later marks this block
            // dirty again. Tab lists are built by FieldExtractor 2
            // and 3 over the same rvTab, so they stay the same length.
            dropDownMenu.setDropDownMenu((List) viewModel.rvTab.stream().map(new FieldExtractor(2)).collect(Collectors.toList()),
                    (List) viewModel.rvTab.stream().map(new FieldExtractor(3)).collect(Collectors.toList()), contentBinding.getRoot());
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentBillInfoSearchBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // The single mapped slot is cast to DropDownMenu and becomes the binding's menu view.
    DropDownMenu menu = (DropDownMenu) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
    FragmentBillInfoSearchBindingImpl binding = new FragmentBillInfoSearchBindingImpl(bindingComponent, view, menu);
    // The -1 is overwritten by invalidateAll below, which leaves only 0x20 set.
    binding.mDirtyFlags = -1L;
    binding.dropDownMenu.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
