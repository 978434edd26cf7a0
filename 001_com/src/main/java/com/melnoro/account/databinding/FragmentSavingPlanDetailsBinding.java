/*
 * Base binding for the saving-plan details screen, keeping the progress bar and the two view-model
 * slots that FragmentSavingPlanDetailsBindingImpl reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanDetailsViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;

public abstract class FragmentSavingPlanDetailsBinding extends ViewDataBinding {

    public final NumberProgressBar progressBar;

    public SharedViewModel sharedViewModel;

    public SavingPlanDetailsViewModel viewModel;

    public FragmentSavingPlanDetailsBinding(DataBindingComponent dataBindingComponent, View parentView, NumberProgressBar numberProgressBar) {
        // Reserves 3 observable slots, which the subclass uses for the details, theme and plan
        // LiveData.
        super((Object) dataBindingComponent, parentView, 3);
        this.progressBar = numberProgressBar;
    }
}
