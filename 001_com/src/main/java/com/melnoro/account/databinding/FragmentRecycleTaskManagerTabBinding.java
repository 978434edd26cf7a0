/*
 * Abstract binding base for a tab screen layout, with an icon text view, a TabLayout and a toolbar
 * fixed at construction. The fragment, tab view model, shared view model and click proxy are
 * public variables set afterwards and read by FragmentRecycleTaskManagerTabBindingImpl.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RecycleTaskManagerTabFragment;
import com.melnoro.account.ui.page.RecycleTaskManagerRef;
import com.melnoro.account.ui.state.RecycleTaskManagerTabViewModel;

public abstract class FragmentRecycleTaskManagerTabBinding extends ViewDataBinding
{

    public final IconTextView iconText;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public RecycleTaskManagerTabFragment fragment;

    public RecycleTaskManagerTabViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public RecycleTaskManagerRef clickProxy;

    public FragmentRecycleTaskManagerTabBinding(DataBindingComponent component, View view, IconTextView iconText, TabLayout tabLayout, Toolbar toolbar)
    {
        // Two local fields, used by the subclass for the theme LiveData at 0 and the tabs LiveData
        // at 1.
        super((Object) component, view, 2);
        this.iconText = iconText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
