/*
 * Holds the main screen's binding: six view references fixed at construction, plus four variable
 * fields (a MainHolder, MainFragmentViewModel, SharedViewModel and MainFragment) that have no
 * setters in this class.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainFragment;
import com.melnoro.account.ui.page.MainHolder;
import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;
    public final IconTextView leftTabIcon;
    public final IconTextView rightTabIcon;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textCurrentDay;

    /**
     * These variable fields start as null, so code reading them must allow for null until they are
     * assigned.
     */
    public MainHolder mainPageHandler;

    public MainFragmentViewModel mainViewModel;

    public SharedViewModel sharedViewModel;

    public MainFragment mainFragment;

    public FragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
                               FloatingActionButton addButton, IconTextView leftTabIcon,
                               IconTextView rightTabIcon, Toolbar toolbar,
                               RecyclerView recyclerView, AppCompatTextView summaryText) {
        // Passes 14 to ViewDataBinding as the number of local observable slots that registrations
        // can use.
        super((Object) _bindingComponent, _root, 14);
        this.addButton = addButton;
        this.leftTabIcon = leftTabIcon;
        this.rightTabIcon = rightTabIcon;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        // The summaryText parameter is stored in textCurrentDay.
        this.textCurrentDay = summaryText;
    }
}
