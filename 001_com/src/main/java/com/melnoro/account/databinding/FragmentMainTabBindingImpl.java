/*
 * Binds the main tab layout. The shared theme sets the bottom navigation's accent color, and the
 * view model's tab list builds the navigation items and a pager adapter of child fragments.
 * Listeners keep tab selection and pager position in step. setVariable and observer callbacks set
 * bits in dirtyFlags, and executeBindings snapshots and clears them and runs only the groups they
 * select. The view model, its tab list and the fragment must be set before any pass that runs the
 * tab group, including the first, since that group uses them without null checks.
 */
package com.melnoro.account.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainTabFragment;
import com.melnoro.account.ui.state.MainTabViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;


import app.binding2.FieldExtractor;
import app.binding2.NavPageChangeListener;
import app.binding2.TabPagerAdapter;

import app.core.BottomNavInsetsListener;
import app.core.EdgeToEdgeUtils;

public class FragmentMainTabBindingImpl extends FragmentMainTabBinding {

    /**
     * The view pager has an id but no binding expression; mapBindings puts it in slot 2, and
     * executeBindings finds it again by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * Bits: 0x1 tab list changed, 0x2 theme changed, 0x4 vm set, 0x8 fragment set, 0x10 sm set,
     * 0x20 full invalidate.
     */
    public long dirtyFlags = -1L;

    public FragmentMainTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AHBottomNavigation) bindings[1]);
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both group masks, so the first pass applies the color and builds the
            // tabs.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch stores the variable, marks its bit and requests a rebind; an unknown
        // variable id returns false.
        if (BR.vm == variableId) {
            this.mainTabViewModel = (MainTabViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.fragment == variableId) {
            this.mainTabFragment = (MainTabFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the observable tab list and id 1 the theme LiveData; a whole-value change
        // (fieldId 0) marks the bit, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeSharedViewModelColorPrimaryLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabItems(ObservableArrayList ViewModelTabItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelColorPrimaryLiveData(MutableLiveData<Theme> SharedViewModelColorPrimaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainTabViewModel mainTabViewModel = this.mainTabViewModel;
        Fragment mainTabFragment = this.mainTabFragment;
        int defaultBottomMargin = 0;
        int sharedViewModelColorPrimaryLiveDataGetValueColorAccent = 0;
        ObservableArrayList viewModelTabItems = null;
        MutableLiveData<Theme> sharedViewModelColorPrimaryLiveData = null;
        Theme sharedViewModelColorPrimaryLiveDataGetValue = null;
        SharedViewModel sharedViewModel = this.sharedViewModel;

        // 0x2d: full invalidate, vm set, fragment set, or tab list changed.
        if ((dirtyFlags & 0x2dL) != 0) {



                if (mainTabViewModel != null) {
                    // read viewModel.tabItems
                    viewModelTabItems = mainTabViewModel.tabItems;
                }
                // Observes the list under local id 0, so edits to it set bit 0x1 and rebuild the
                // tabs.
                updateRegistration(0, viewModelTabItems);
        }
        // 0x32: full invalidate, sm set, or theme changed.
        if ((dirtyFlags & 0x32L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.colorPrimaryLiveData
                    sharedViewModelColorPrimaryLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(1, sharedViewModelColorPrimaryLiveData);


                if (sharedViewModelColorPrimaryLiveData != null) {
                    // read sharedViewModel.colorPrimaryLiveData.getValue()
                    sharedViewModelColorPrimaryLiveDataGetValue = sharedViewModelColorPrimaryLiveData.getValue();
                }


                if (sharedViewModelColorPrimaryLiveDataGetValue != null) {
                    // read sharedViewModel.colorPrimaryLiveData.getValue().getColorAccent()
                    sharedViewModelColorPrimaryLiveDataGetValueColorAccent = sharedViewModelColorPrimaryLiveDataGetValue.getColorAccent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            AHBottomNavigation bottomNavigation = this.bottomNavigation;
            // An accent of 0, which is also what remains when no theme value exists, falls back to
            // the theme named under THEME in the default MMKV store, or Theme.DEFAULT when none is
            // stored.
            if (sharedViewModelColorPrimaryLiveDataGetValueColorAccent != 0) {
                bottomNavigation.setAccentColor(sharedViewModelColorPrimaryLiveDataGetValueColorAccent);
            } else {
                // fall back to the theme stored in preferences
                bottomNavigation.setAccentColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccent());
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            CoordinatorLayout root = this.mboundView0;
            // Both views are looked up by id on each pass rather than kept from mapBindings.
            AHBottomNavigationViewPager pager = (AHBottomNavigationViewPager) root.findViewById(R.id.view_pager);
            AHBottomNavigation navigation = (AHBottomNavigation) root.findViewById(R.id.bottom_navigation);
            navigation.setBehaviorTranslationEnabled(false);
            navigation.setDefaultBackgroundColor(ContextCompat.getColor(root.getContext(),
                    R.color.bottomNavigationBackground));
            // replace the navigation items with the view model's tabs
            ArrayList items = navigation.items;
            // Clearing and recreating first drops items from an earlier pass, so a changed tab
            // list replaces the old tabs instead of adding to them.
            items.clear();
            navigation.createItems();
            // Each tab item is mapped through FieldExtractor(6) to the objects added to the
            // navigation's items.
            List tabs = (List) viewModelTabItems.stream().map(new FieldExtractor(6)).collect(Collectors.toList());
            // More than five items only logs a warning; all tabs are still added, so six tabs log
            // once and add six items.
            if (tabs.size() <= 5) {
                int size = items.size();
                if (tabs.size() + size > 5) {
                    Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
                }
            } else {
                Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
            }
            items.addAll(tabs);
            navigation.createItems();
            navigation.setTranslucentNavigationEnabled(false);
            // Only when tryMarkInsetsApplied returns true, the current padding and the pager's
            // bottom margin are captured and handed to BottomNavInsetsListener. The margin is 0
            // when the pager has no margin layout params. Insets are then requested so the
            // listener receives them.
            if (EdgeToEdgeUtils.tryMarkInsetsApplied(navigation)) {
                int paddingLeft = navigation.getPaddingLeft();
                int paddingTop = navigation.getPaddingTop();
                int paddingRight = navigation.getPaddingRight();
                int paddingBottom = navigation.getPaddingBottom();
                ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                int bottomMargin = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : defaultBottomMargin;
                ViewCompat.setOnApplyWindowInsetsListener(navigation,
                        new BottomNavInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom, pager, bottomMargin));
                ViewCompat.requestApplyInsets(navigation);
            }
            // Keeping as many offscreen pages as there are tabs keeps every tab page alive; with 4
            // tabs the limit is 4.
            pager.setOffscreenPageLimit(viewModelTabItems.size());
            // Pages come from the fragment's child fragment manager, so they are managed under the
            // tab fragment.
            pager.setAdapter(new TabPagerAdapter(mainTabFragment.getChildFragmentManager(), viewModelTabItems, root));
            // Selecting a tab moves the pager without animation; returning true accepts the
            // selection.
            navigation.setOnTabSelectedListener((position, wasSelected) -> {
                pager.setCurrentItem(position, false);
                return true;
            });
            // Pager swipes are reported back to the navigation through NavPageChangeListener.
            pager.addOnPageChangeListener(new NavPageChangeListener(navigation, viewModelTabItems));
        }
    }
}
