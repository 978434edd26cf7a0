/*
 * Declares the abstract binding for the bill-attribute select dialog: the view model and click
 * holder fields the subclass reads, and the RecyclerView the subclass supplies.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.XlsBillAttributeListSelectHolder;
import com.melnoro.account.ui.state.XlsBillAttributeListSelectViewModel;

public abstract class FragmentXlsBillAttributeListSelectDialogBinding extends ViewDataBinding {

    public XlsBillAttributeListSelectViewModel mViewModel;
    public XlsBillAttributeListSelectHolder mClickHandler;
    public final RecyclerView recyclerView;

    public FragmentXlsBillAttributeListSelectDialogBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {
        // One local observable slot is reserved, matching the single title LiveData registered in
        // the subclass.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
