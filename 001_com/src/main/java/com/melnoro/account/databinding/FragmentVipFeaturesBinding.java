/*
 * Declares the data binding base for the VIP features screen, holding four variables (project and
 * features view models, the shared view model and a click holder) and the RecyclerView taken from
 * the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.VipFeaturesHolder;
import com.melnoro.account.ui.state.VipFeaturesViewModel;
import com.melnoro.account.ui.state.VipProjectViewModel;

public abstract class FragmentVipFeaturesBinding extends ViewDataBinding {

    // variables
    public VipProjectViewModel projectViewModel;
    public VipFeaturesViewModel featuresViewModel;
    public SharedViewModel sharedViewModel;
    public VipFeaturesHolder clickProxy;
    // views
    public final RecyclerView recyclerView;

    public FragmentVipFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // Three is the local field count, the number of observable slots an implementation may
        // register.
        super((Object) _bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
    }

}
