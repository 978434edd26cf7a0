/*
 * Abstract base binding for a screen made of one RecyclerView: it keeps the bound
 * AutoRegularRuleViewModel and that list view, and FragmentAutoRegularRuleBindingImpl turns the
 * view model into list settings.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.AutoRegularRuleViewModel;

public abstract class FragmentAutoRegularRuleBinding extends ViewDataBinding {

    public AutoRegularRuleViewModel vm;

    public final RecyclerView rvContent;

    public FragmentAutoRegularRuleBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvContent) {
        super((Object) _bindingComponent, _root, 0);
        this.rvContent = rvContent;
    }
}
