/*
 * Declares the binding for a forward-account screen: the add and subtract radio buttons fixed at
 * construction, plus mutable slots for the shared view model, handler and view model.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ForwardAccountHolder;
import com.melnoro.account.ui.state.ForwardAccountViewModel;

public abstract class FragmentForwardAccountBinding extends ViewDataBinding {
    public SharedViewModel sharedViewModel;
    public ForwardAccountHolder handler;
    public ForwardAccountViewModel viewModel;
    public final RadioButton rbAdd;
    public final RadioButton rbSubtract;

    /**
     * radioForward becomes rbAdd and radioReverse becomes rbSubtract, in that order. The 10 is the
     * number of observable slots the base class reserves.
     */
    public FragmentForwardAccountBinding(DataBindingComponent component, View view, RadioButton radioForward,
            RadioButton radioReverse) {
        super((Object) component, view, 10);
        this.rbAdd = radioForward;
        this.rbSubtract = radioReverse;
    }
}
