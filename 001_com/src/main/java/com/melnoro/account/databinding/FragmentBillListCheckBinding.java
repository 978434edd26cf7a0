/*
 * Declares the base binding for the bill list check screen: it holds the fragment, view model and
 * click holder variables plus three views. The constructor stores them for a subclass to fill.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.page.BillListCheckFragment;
import com.melnoro.account.ui.page.BillListCheckHolder;
import com.melnoro.account.ui.state.BillListCheckViewModel;

public abstract class FragmentBillListCheckBinding extends ViewDataBinding {
    /**
     * The fragment and view model appear twice, with and without the m prefix; this class only
     * declares them.
     */
    public BillListCheckFragment mFragment;
    public BillListCheckViewModel mViewModel;
    // variables
    public BillListCheckFragment fragment;
    public BillListCheckViewModel viewModel;
    public BillListCheckHolder mClickHandler;
    // views
    public final FrameLayout content;
    public final IconTextView iconView;
    public final LinearLayout llHeader;

    public FragmentBillListCheckBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout rootFrame,
            IconTextView iconView,
            LinearLayout contentLayout
           ) {
        // The 9 is passed to ViewDataBinding as the number of observable slots; rootFrame becomes
        // content and contentLayout becomes llHeader.
        super((Object) bindingComponent, root, 9);
        this.content = rootFrame;
        this.iconView = iconView;
        this.llHeader = contentLayout;
    }
}
