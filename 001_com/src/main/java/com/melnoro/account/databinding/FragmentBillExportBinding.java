/*
 * Abstract data binding for the bill export screen. It holds four variables (click handler, shared
 * view model, tag filter view model and export view model) for a subclass to bind, and has no view
 * fields of its own.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillExportFragmentHolder;
import com.melnoro.account.ui.state.BillExportViewModel;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;

public abstract class FragmentBillExportBinding extends ViewDataBinding {
    public BillExportFragmentHolder clickHandler;

    public SharedViewModel sharedViewModel;

    public TagFilterSelectedViewModel tagFilterViewModel;

    public BillExportViewModel viewModel;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observable fields.
     */
    public FragmentBillExportBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
