/*
 * Abstract binding for a layout holding one FragmentContainerView, kept as a final field for
 * callers to reach.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainerView) {
        // Zero local observable slots, so the subclass's onFieldChange never receives a registered
        // field.
        super((Object) bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
