/*
 * Base for the condition filter binding: it holds the click handler and the view model that the
 * Impl subclass reads, and forwards that subclass's observable slot count (4) to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.ConditionFilterHolder;
import com.melnoro.account.ui.state.BillInfoConditionFilterVewModel;

public abstract class FragmentBillInfoConditionFilterBinding extends ViewDataBinding {

    // variables
    public ConditionFilterHolder mClickHandler;
    public BillInfoConditionFilterVewModel mViewModel;

    public FragmentBillInfoConditionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
