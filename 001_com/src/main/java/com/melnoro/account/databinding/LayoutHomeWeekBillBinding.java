/*
 * Declares the view fields and the view model variable for a two-column weekly bill layout, each
 * column having a LinearLayout and a text view. A concrete subclass supplies the views from the
 * inflated layout, and the shared view model is assigned to mViewModel.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class LayoutHomeWeekBillBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public MainFragmentViewModel mViewModel;

    public LayoutHomeWeekBillBinding(DataBindingComponent _bindingComponent, View _root,
    LinearLayout leftLayout, LinearLayout rightLayout, AppCompatTextView leftText,
    AppCompatTextView rightText) {
        // The 9 is passed to ViewDataBinding as the number of observable fields the subclass can
        // track.
        super((Object) _bindingComponent, _root, 9);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
