/*
 * Declares the binding for the currency-management screen, which holds the layout's RecyclerView
 * and a CurrencyManageViewModel variable; it passes 0 to ViewDataBinding as its observed-field
 * count, so it watches no observables itself.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.CurrencyManageViewModel;

public abstract class FragmentCurrencyManageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CurrencyManageViewModel viewModel;

  public FragmentCurrencyManageBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
