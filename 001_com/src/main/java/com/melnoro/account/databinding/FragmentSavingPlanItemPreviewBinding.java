/*
 * Base binding for the saving-plan item preview screen, holding only the view model that its
 * subclass reads the list setup from.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.SavingPlanItemPreviewViewModel;

public abstract class FragmentSavingPlanItemPreviewBinding extends ViewDataBinding {


    public SavingPlanItemPreviewViewModel viewModel;

    public FragmentSavingPlanItemPreviewBinding(Object obj, View view, int controlView) {
        super(obj, view, controlView);
    }
}
