/*
 * Declares the typed handles for the four text views of the points statistics layout and the
 * view-model slot that its subclass reads. The subclass writes the view model's observable texts
 * and text color into these views.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.PointsStatsViewModel;

public abstract class FragmentPointsStatsBinding extends ViewDataBinding {
    public final AppCompatTextView dateText;
    public final AppCompatTextView labelText;


    public final AppCompatTextView pointsText;


    public final AppCompatTextView valueText;

    public PointsStatsViewModel viewModel;

    public FragmentPointsStatsBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView pointsText, AppCompatTextView labelText, AppCompatTextView dateText, AppCompatTextView valueText) {
        // The 5 reserves five local observable slots, one for each view-model observable the
        // subclass registers under ids 0 to 4.
        super((Object) dataBindingComponent, view, 5);
        this.pointsText = pointsText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.valueText = valueText;
    }
}
