/*
 * Declares the views and variables of the budget center screen's binding; being abstract, it is
 * filled by a concrete subclass that passes the views into the constructor. It holds references
 * only, leaving variable setting and view updates to that subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BudgetCenterFragment;
import com.melnoro.account.ui.page.BudgetCenterHolder;
import com.melnoro.account.ui.state.BudgetCenterViewModel;

public abstract class FragmentBudgetCenterBinding extends ViewDataBinding {
    public BudgetCenterFragment mFragment;
    public SharedViewModel mSharedViewModel;
    public BudgetCenterViewModel mViewModel;

    public final AppCompatImageView backImage;

    public final IconTextView addIcon;

    public final RelativeLayout emptyLayout;

    public final RecyclerView budgetList;

    public final FrameLayout tipLayout;

    @Nullable
    public BudgetCenterFragment fragment;

    @Nullable
    public BudgetCenterHolder mClickHandler;

    @Nullable
    public BudgetCenterViewModel viewModel;

    @Nullable
    public SharedViewModel sharedViewModel;

    /**
     * The 3 is the number of observable local fields ViewDataBinding tracks for this layout.
     * Arguments map to fields by position: rootFrame to tipLayout, cb to addIcon, flBudgetList to
     * budgetList.
     */
    public FragmentBudgetCenterBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout rootFrame, AppCompatImageView backImage, IconTextView cb, RelativeLayout emptyLayout, RecyclerView flBudgetList) {
        super((Object) _bindingComponent, _root, 3);
        this.tipLayout = rootFrame;
        this.backImage = backImage;
        this.addIcon = cb;
        this.emptyLayout = emptyLayout;
        this.budgetList = flBudgetList;
    }
}
