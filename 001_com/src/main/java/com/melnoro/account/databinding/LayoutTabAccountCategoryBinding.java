/*
 * Declares the binding for an account-category tab. It holds four variables: a click handler and
 * view models for category filtering, tag filtering and bill-flag selection. Subclasses supply a
 * setter for each. The constructor takes no view references and passes its local observable field
 * count straight to the superclass, so that number is chosen by the subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.state.AccountCategoryFilterViewModel;
import com.melnoro.account.ui.state.BillFlagSelectViewModel;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;

public abstract class LayoutTabAccountCategoryBinding extends ViewDataBinding {

    public BillInfoSearchHolder mClickHandler;
    public AccountCategoryFilterViewModel mCategoryFilterViewModel;
    public TagFilterSelectedViewModel mTagFilterViewModel;
    public BillFlagSelectViewModel mBillFlagViewModel;

    public LayoutTabAccountCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(BillInfoSearchHolder clickHandler);

    public abstract void setCategoryFilterViewModel(AccountCategoryFilterViewModel categoryFilterViewModel);

    public abstract void setTagFilterViewModel(TagFilterSelectedViewModel tagFilterViewModel);

    public abstract void setBillFlagViewModel(BillFlagSelectViewModel billFlagViewModel);
}
