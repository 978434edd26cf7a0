/*
 * Abstract data-binding base for the main tab screen. It holds the bottom navigation view and the
 * tab view model, hosting fragment and shared view model that the implementation reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainTabFragment;
import com.melnoro.account.ui.state.MainTabViewModel;

public abstract class FragmentMainTabBinding extends ViewDataBinding {

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    public MainTabViewModel mainTabViewModel;

    public MainTabFragment mainTabFragment;

    public SharedViewModel sharedViewModel;

    public FragmentMainTabBinding(DataBindingComponent _bindingComponent, View _root, AHBottomNavigation bottomNavigation) {
        // 2 is the observed local field count: the tab list under id 0 and the theme LiveData
        // under id 1.
        super((Object) _bindingComponent, _root, 2);
        this.bottomNavigation = bottomNavigation;
    }
}
