/*
 * Abstract data binding base for the time picker layout. It declares the view model and click
 * proxy variables a generated subclass fills, and passes the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.TimePickerFragment;
import com.melnoro.account.ui.state.TimePickerViewModel;

public abstract class FragmentTimePickerBinding extends ViewDataBinding {
    public TimePickerFragment.ClickProxy mPickerCallback;
    public TimePickerViewModel mTimePickerViewModel;
    public FragmentTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public
    TimePickerViewModel timePickerViewModel;
    @Bindable
    public
    TimePickerFragment.ClickProxy pickerCallback;
}
