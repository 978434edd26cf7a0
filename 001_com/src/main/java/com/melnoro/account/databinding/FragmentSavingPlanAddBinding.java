/*
 * Base binding for the saving-plan add screen. It holds the back-navigation icon and the toolbar,
 * plus public slots for a fragment, SharedViewModel, SavingPlanAddViewModel and
 * SavingPlanIconNavigator that a subclass fills and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SavingPlanAddFragment;
import com.melnoro.account.ui.page.SavingPlanIconNavigator;
import com.melnoro.account.ui.state.SavingPlanAddViewModel;

public abstract class FragmentSavingPlanAddBinding extends ViewDataBinding {
    public SavingPlanAddFragment mfragment;
    public SharedViewModel msharedViewModel;
    public SavingPlanAddViewModel mviewModel;

    public final IconTextView navigateUpButton;

    public final Toolbar toolbar;

    public SharedViewModel sharedViewModel;

    public SavingPlanIconNavigator mnavigator;

    public SavingPlanAddViewModel viewModel;

    public SavingPlanAddFragment fragment;

    public FragmentSavingPlanAddBinding(DataBindingComponent dataBindingComponent, View parentView, IconTextView iconTextView, Toolbar toolbar) {
        // The 6 passed up is the number of observable slots the base class reserves for a subclass
        // to register.
        super((Object) dataBindingComponent, parentView, 6);
        this.navigateUpButton = iconTextView;
        this.toolbar = toolbar;
    }
}
