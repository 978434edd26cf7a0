/*
 * Abstract binding for a bottom sheet list that exposes its RecyclerView and keeps the shared view
 * model, a click proxy and the sheet's view model as public fields. Its constructor passes 1 as
 * the observable field count, matching the single user LiveData the subclass observes.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MonetaryUnitFragmentRef;
import com.melnoro.account.ui.state.MonetaryUnitSelectListBottomSheetDialogViewModel;

public abstract class FragmentMonetaryUnitSelectListBottomSheetDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public SharedViewModel mSharedViewModel;
    public MonetaryUnitFragmentRef mClickProxy;
    public MonetaryUnitSelectListBottomSheetDialogViewModel mViewModel;

    public FragmentMonetaryUnitSelectListBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
