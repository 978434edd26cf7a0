/*
 * Abstract binding for the category-setting tab layout. It holds an icon view, a tab strip, a
 * toolbar and a ViewPager, plus four variable slots for a subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoCategorySettingTabFragment;
import com.melnoro.account.ui.page.CategorySettingTabHolder;
import com.melnoro.account.ui.state.BillInfoCategorySettingTabViewModel;

public abstract class FragmentBillInfoCategorySettingTabBinding extends ViewDataBinding {

    /**
     * The variable fields are public and unset here, and nothing in this class reads them.
     */
    public BillInfoCategorySettingTabFragment mFragment;
    public CategorySettingTabHolder mClickHandler;
    public SharedViewModel mSharedViewModel;
    public BillInfoCategorySettingTabViewModel mViewModel;
        /**
         * The constructor's iconView argument is stored in this field under the name iconTextView.
         */
        public final IconTextView iconTextView;
        public final TabLayout tabLayout;
        public final Toolbar toolbar;
        public final ViewPager viewPager;

    public FragmentBillInfoCategorySettingTabBinding(DataBindingComponent _bindingComponent, View _root
        , IconTextView iconView
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager viewPager
    ) {
        // Three observable slots are reserved for a subclass to register.
        super((Object) _bindingComponent, _root, 3);
        this.iconTextView = iconView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Each view reference is final and assigned once, so it points at the same view for the
        // binding's life.
        this.viewPager = viewPager;
    }
}
